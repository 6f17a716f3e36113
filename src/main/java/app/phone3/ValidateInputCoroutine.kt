/*
 * Fills the recipient field from an existing recipient or from defaults. It resolves a country,
 * builds the field state from the product info, and copies the recipient's default flag into the
 * checkbox.
 */
package app.phone3

import recipient.input.Recipient
import app.model.Country2

suspend fun validateInputCoroutine(
    recipient: Recipient?,
    viewModel: RecipientViewModel,
) {
    val phone = recipient?.phone
    // Falls back to the selected country when the recipient's one can't be resolved.
    val country: Country2? =
        (if (phone != null) {
            viewModel.getCountryUseCase.countryRepository.findCountry(phone.countryCode)
        } else {
            null
        }) ?: viewModel.getSelectedCountryUseCase.loadCountry()
    val productInfo = viewModel.recipientProductInfo
    val gifImagePath = productInfo.playerIdInfoGifLocation
    // A null recipient gives an empty text rather than null.
    viewModel.recipientIdentifierFieldStateHelper.updateState(
        country,
        productInfo.recipientValidationInputType.toValidationInputType(),
        productInfo.playerIdLabel,
        productInfo.playerIdInfo,
        if (gifImagePath == null) null
        else viewModel.getProductInfoGifImageUrlUseCase.invoke(gifImagePath) as String?,
        recipient?.recipientIdentifierUserInput ?: "",
    )
    // Without a recipient the checkbox state is left as it was.
    if (recipient != null) {
        val state = viewModel.formState
        val enabled = state.value.isEnabled
        state.value = CheckboxState(recipient.isDefault, enabled)
    }
}
