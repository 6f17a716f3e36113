/*
 * Saves the form as a recipient. It reads the name, checkbox, email and phone from view model
 * state, then updates when a recipient is loaded and creates one otherwise. Finally it emits
 * BackAfterSuccess with the result.
 */
package app.recipient2

import recipient.input.SingleInput
import recipient.input.SingleRecipientInput

// Guarda el destinatario: si ya existe se actualiza; si no existe o la actualización no devuelve nada, se añade.
// Después se publica el resultado.
internal suspend fun RecipientViewModel.resolveRecipientCoroutine() {
    // The same name text fills two consecutive fields of both input types.
    val recipientName = nameState.value.text
    val productId = recipientProductInfo.productId
    val isDefault = checkboxState.value.isChecked
    val email = emailFieldStateHelper.email
    val phoneNumber = phoneNumberFieldStateHelper.phoneNumber

    val updatedRecipient = recipient?.let { existingRecipient ->
        val updateInput = SingleRecipientInput(
            existingRecipient.id,
            productId,
            isDefault,
            recipientName,
            recipientName,
            null,
            email,
            phoneNumber,
        )

        updateRecipientUseCase.recipientRepository.updateRecipient(updateInput)
    }

    // A null from updateRecipient falls through to createRecipient, so a loaded recipient can
    // still end up being created anew.
    val result2 = updatedRecipient ?: run {
        val addInput = SingleInput(
            productId,
            isDefault,
            recipientName,
            recipientName,
            null,
            email,
            phoneNumber,
        )

        addRecipientUseCase.recipientRepository.createRecipient(addInput)
    }

    sendViewEvent(BackAfterSuccess(result2))
}
