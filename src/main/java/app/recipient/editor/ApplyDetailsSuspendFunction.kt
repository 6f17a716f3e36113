/*
 * Fills the recipient editor from an optional stored recipient when run as a coroutine block. It
 * always loads a country, sets the selected-country state from the service id and seeds the phone
 * field with that country. With no recipient it stops there. Otherwise it copies identifier input,
 * email, phone, contact type and default flag into the view model.
 */
package app.recipient.editor

import app.recipient2.CheckboxState
import kotlinx.coroutines.CoroutineScope
import recipient.input.Recipient

internal class ApplyDetailsSuspendFunction(
    private val viewModel: RecipientEditViewModel,
    private val detailsInput: Recipient?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        var country = viewModel.selectedCountryUseCase.loadCountry()
        viewModel.selectedCountryState.value = viewModel.recipientIdentifierTypeUseCase.map(viewModel.recipientProductInfo.serviceId)
        viewModel.phoneNumberFieldStateHelper.setCountry(country)
        // A null input returns here, leaving only the country state applied.
        val details = detailsInput ?: return
        viewModel.onValueChanged(details.recipientIdentifierUserInput)
        if (details.email != null) {
            viewModel.emailFieldStateHelper.updateEmail(details.email)
        }
        if (details.phone != null) {
            // Prefer the country matching the stored phone's country code, if known.
            val serviceRegion = viewModel.countryUseCase.countryRepository.getCountry(details.phone.countryCode)
            if (serviceRegion != null) {
                country = serviceRegion
            }
            viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(details.phone.phoneNumber)
            // Setting the country again after the number means the phone field ends with the
            // country looked up by code, or with the loaded one when that lookup returned null.
            viewModel.phoneNumberFieldStateHelper.setCountry(country)
        }
        if (details.contactType != null) {
            viewModel.identifierState.value = details.contactType
        }
        // Only the checked value comes from the recipient; the checkbox keeps its current enabled
        // flag.
        viewModel.defaultCheckboxState.value = CheckboxState(details.isDefault, (viewModel.defaultCheckboxState.value as CheckboxState).isEnabled)
    }
}
