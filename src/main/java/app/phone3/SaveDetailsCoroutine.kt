package app.phone3

import recipient.input.SingleInput
import recipient.input.SingleRecipientInput
import app.ui.compose.Components

suspend fun saveDetailsCoroutine(viewModel: RecipientViewModel) {
    // Every field is read before the first suspension, so edits made during the save don't affect
    // it.
    val state = viewModel.recipientIdentifierFieldStateHelper.getState()
    val userInput = state.text
    val countryCode = state.countryCode
    val alias = Components.recipientAlias(state)
    val productId = viewModel.recipientProductInfo.productId
    val isDefault = viewModel.formState.value.isChecked

    val existing = viewModel.recipient
    // An existing recipient is updated first, keeping its id.
    if (existing != null) {
        val params = SingleRecipientInput(
            existing.id, productId, isDefault, alias, userInput, countryCode, null, null,
        )
        val updated = viewModel.updateRecipientUseCase.repository.updateRecipient(params)
        if (updated != null) {
            viewModel.screen.setValue(BackAfterSuccess(updated))
            return
        }
    }

    // No existing recipient, or the update returned nothing: add a new one instead.
    val input = SingleInput(productId, isDefault, alias, userInput, countryCode, null, null)
    val created = viewModel.addRecipientUseCase.invoke(input)
    // Unlike the update result, the created value is passed on without a null check.
    viewModel.screen.setValue(BackAfterSuccess(created))
}
