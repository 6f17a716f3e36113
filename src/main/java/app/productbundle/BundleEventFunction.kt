package app.productbundle

import app.payment4.launchWithProgress
import app.ui.input.TextFieldState
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.Valid
import eligibility.status.BannerItem
import recipient.input.Recipient

internal class BundleEventFunction(
    private val viewModel: ProductBundleViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 expects a Recipient; any other value throws ClassCastException.
                val recipient = value as Recipient
                // The saved recipient fills the meter, e-mail and phone only while none of the three
                // has been typed in; otherwise the event is ignored without feedback.
                if (viewModel.formState.value.validationState == Valid.unvalidated &&
                    (viewModel.phoneNumberFieldStateHelper.state.value as PhoneNumberTextFieldState).validationState == Valid.unvalidated &&
                    (viewModel.emailFieldHelper.emailState.value as TextFieldState).validationState == Valid.unvalidated
                ) {
                    viewModel.launchWithProgress {
                        viewModel.onAmountChanged(recipient.recipientIdentifierUserInput)
                        recipient.email?.let { viewModel.emailFieldHelper.updateEmail(it) }
                        // A phone whose country the shop does not have keeps the selected country.
                        val phone = recipient.phone ?: return@launchWithProgress
                        viewModel.phoneNumberFieldStateHelper.setCountry(viewModel.getCountryUseCase.countryRepository.getCountry(phone.countryCode))
                        viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(phone.phoneNumber)
                    }
                }
            }

            else -> {
                // Every other index expects a non-null BannerItem; null or another type throws.
                val bannerItem = value as BannerItem
                viewModel.cdpCardState.value = bannerItem
            }
        }
    }
}
