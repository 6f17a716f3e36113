/*
 * Saves the editor form by reading the alias text, product id, default flag, email and phone
 * number from view model state. It then calls the repository and always finishes by sending
 * BackAfterSuccess with the result, which is still null if creation also returned null.
 */
package app.recipient.editor

import kotlinx.coroutines.CoroutineScope
import recipient.input.Recipient
import recipient.input.SingleInput
import recipient.input.SingleRecipientInput

// Updates the existing recipient if there is one, otherwise (or if the update yields nothing) adds a new one.
internal class DetailsLoadSuspendFunction(
    private val viewModel: RecipientEditViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val title = viewModel.formState.value.text
        val service = viewModel.recipientProductInfo.productId
        val value = viewModel.defaultCheckboxState.value.isChecked
        // Despite its name, this holds the email text and is passed in the email slot of both
        // inputs.
        val isDefault = viewModel.emailFieldStateHelper.getEmail()
        val number = viewModel.phoneNumberFieldStateHelper.getPhoneNumber()
        var result: Recipient? = null
        val recipient = viewModel.recipient
        if (recipient != null) {
            // The alias text fills both the alias and identifier-input slots, and the country code
            // is always null.
            result = viewModel.updateRecipientUseCase.recipientRepository.updateRecipient(
                // recipientId, productId, isDefault, alias, recipientIdentifierUserInput,
                // recipientIdentifierCountryCode, email, recipientPhoneNumber.
                SingleRecipientInput(recipient.id, service, value, title, title, null, isDefault, number)
            )
        }
        // This also runs when an update was attempted but returned null.
        if (result == null) {
            result = viewModel.addRecipientUseCase.recipientRepository.createRecipient(
                SingleInput(service, value, title, title, null, isDefault, number)
            )
        }
        viewModel.sendViewEvent(BackAfterSuccess(result))
    }
}
