package app.recipient.editor

import app.checkout.ServiceMapper
import kotlinx.coroutines.CoroutineScope
import recipient.input.Recipient

internal class ApplyDetailsSuspendFunction(
    private val viewModel: RecipientEditViewModel,
    private val detailsInput: Recipient?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loaded and applied before the early return, so the default country is set even without
        // details.
        var country = viewModel.selectedCountryUseCase.loadCountry()
        viewModel.selectedCountryState.value = ServiceMapper.mapServiceId(viewModel.recipientProductInfo.serviceId)
        viewModel.phoneNumberFieldStateHelper.setCountry(country)
        // With no details the fields keep only these defaults.
        val details = detailsInput ?: return
        viewModel.recipientIdentifierFieldChangeRequested(details.recipientIdentifierUserInput)
        // A null email, phone or contact type leaves the current field value untouched.
        if (details.email != null) {
            viewModel.emailFieldStateHelper.setEmail(details.email)
        }
        if (details.phone != null) {
            // Prefer the country matching the stored phone's country code, if known.
            val serviceRegion = viewModel.countryUseCase.countryRepository.getCountry(details.phone.countryCode)
            // An unknown country code keeps the loaded default country.
            if (serviceRegion != null) {
                country = serviceRegion
            }
            viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(details.phone.phoneNumber)
            viewModel.phoneNumberFieldStateHelper.setCountry(country)
        }
        if (details.contactType != null) {
            viewModel.identifierState.value = details.contactType
        }
        // Copies only isDefault into the checkbox, keeping the other state fields.
        viewModel.loadingState6.value = viewModel.loadingState6.value.copy(
            isChecked = details.isDefault
        )
    }
}
