/*
 * Prefills the bundle form from a Recipient: the identifier input goes to the amount, a present
 * email to the email field, and a present phone to the phone field.
 */
package app.bundle.ui

import recipient.input.Recipient

internal class PrefillCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val input: Recipient,
) {
    suspend operator fun invoke(){
        val identifierInput = input.recipientIdentifierUserInput
        viewModel.updateAmount(identifierInput)
        input.email?.let {
            viewModel.emailFieldStateHelper.updateEmail(it)
        }
        val fillData = input.phone ?: return
        // The country is set before the number, and falls back to the selected country when the
        // phone's country code finds none.
        val country = viewModel.getCountryUseCase.countryRepository.getCountry(
            fillData.countryCode
        ) ?: viewModel.getSelectedCountryUseCase.loadCountry()
        viewModel.phoneNumberFieldStateHelper.setCountry(country)
        viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(fillData.phoneNumber)
    }
}
