/*
 * Saves the recipient form. It reads the current field state, product id and checkbox value, then
 * updates the existing recipient if there is one and creates a new recipient otherwise. In both
 * cases it sends BackAfterSuccess with the result.
 */
package app.phone3

import recipient.input.SingleInput
import recipient.input.SingleRecipientInput

suspend fun saveDetailsCoroutine(viewModel: RecipientViewModel) {
    val state = viewModel.recipientIdentifierFieldStateHelper.getState()
    val userInput = state.text
    val countryCode = state.countryCode
    // The alias and the identifier input are both the typed text.
    val alias = userInput
    val productId = viewModel.recipientProductInfo.productId
    val isDefault = viewModel.formState.value.isChecked

    val existing = viewModel.recipient
    if (existing != null) {
        val params = SingleRecipientInput(
            existing.id, productId, isDefault, alias, userInput, countryCode, null, null,
        )
        val updated = viewModel.updateRecipientUseCase.recipientRepository.updateRecipient(params)
        if (updated != null) {
            // The early return keeps a successful update from also creating a recipient.
            viewModel.sendViewEvent(BackAfterSuccess(updated))
            return
        }
    }

    // No existing recipient, or the update returned nothing: add a new one instead.
    val input = SingleInput(productId, isDefault, alias, userInput, countryCode, null, null)
    val created = viewModel.addRecipientUseCase.recipientRepository.createRecipient(input)
    viewModel.sendViewEvent(BackAfterSuccess(created))
}
