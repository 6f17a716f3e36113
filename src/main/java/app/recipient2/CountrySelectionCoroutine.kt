/*
 * Fills the recipient form when it opens. A small coroutine class delegates to an extension on
 * RecipientViewModel, which sets the postcode and phone country and then copies an optional
 * recipient into the fields.
 */
package app.recipient2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import recipient.input.Recipient

internal class CountrySelectionCoroutine(private val viewModel: RecipientViewModel, private val recipient: Recipient?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.countrySelectionCoroutine(recipient)
}

// Carga inicial del formulario: país seleccionado y, si hay destinatario, sus datos (identificador, email,
// teléfono con el país de su prefijo y casilla "por defecto").
internal suspend fun RecipientViewModel.countrySelectionCoroutine(recipient: Recipient?) {
    var selectedCountry = getSelectedCountryUseCase.invoke()

    // A missing playerIdInfo leaves the postcode field empty rather than null.
    postcodeState.value = recipientProductInfo.playerIdInfo ?: ""
    phoneNumberFieldStateHelper.setCountry(selectedCountry)

    // With no recipient the function stops here, and the phone field keeps the selected country.
    val actualRecipient = recipient ?: return
    onNameChanged(actualRecipient.recipientIdentifierUserInput)

    val email = actualRecipient.email
    if (email != null) {
        emailFieldStateHelper.updateEmail(email)
    }

    val teléfono = actualRecipient.phone
    if (teléfono == null) {
        // The new checkbox state keeps its current enabled flag and only replaces the checked
        // value.
        checkboxState.value = CheckboxState(actualRecipient.isDefault, checkboxState.value.isEnabled)
        return
    }

    // If no country matches the phone's code, the country from getSelectedCountryUseCase stays
    // selected.
    val country = getCountryUseCase.invoke(teléfono.countryCode)
    if (country != null) {
        selectedCountry = country
    }

    phoneNumberFieldStateHelper.updatePhoneNumber(teléfono.phoneNumber)
    phoneNumberFieldStateHelper.setCountry(selectedCountry)

    checkboxState.value = CheckboxState(actualRecipient.isDefault, checkboxState.value.isEnabled)
}
