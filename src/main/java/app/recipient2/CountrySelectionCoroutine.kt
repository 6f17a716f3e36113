package app.recipient2

import recipient.input.Recipient

// Carga inicial del formulario: país seleccionado y, si hay destinatario, sus datos (identificador, email,
// teléfono con el país de su prefijo y casilla "por defecto").
internal suspend fun RecipientViewModel.countrySelectionCoroutine(recipient: Recipient?) {
    var selectedCountry = getSelectedCountryUseCase.invoke()

    // This runs before the early return, so the postcode is reset to "" even when there is no
    // recipient.
    postcodeState.value = recipientProductInfo.postcode ?: ""
    phoneNumberField.updateCountry(selectedCountry)

    // With no recipient, only the country and postcode are set.
    val actualRecipient = recipient ?: return
    recipientIdentifierFieldChangeRequested(actualRecipient.identifier)

    val email = actualRecipient.email
    if (email != null) {
        emailField.updateEmail(email)
    }

    val teléfono = actualRecipient.phoneNumber
    // Without a phone, the selected country stays and the checkbox is still applied.
    if (teléfono == null) {
        checkboxState.value = checkboxState.value.copy(isChecked = actualRecipient.isDefault)
        return
    }

    // The country from the phone prefix replaces the selected one only when the lookup finds it.
    val country = getCountryUseCase.invoke(teléfono.countryCode)
    if (country != null) {
        selectedCountry = country
    }

    // The number is set before the country.
    phoneNumberField.updatePhoneNumber(teléfono.phoneNumber)
    phoneNumberField.updateCountry(selectedCountry)

    checkboxState.value = checkboxState.value.copy(isChecked = actualRecipient.isDefault)
}
