/*
 * Passes the recipient id straight to deleteRecipient and returns that call's result.
 */
package app.checkout

import app.payments.LocalSource

/** Deletes a saved recipient. */
class RemoveRecipientUseCase(private val recipientRepository: LocalSource) {
    suspend operator fun invoke(recipientId: String) = recipientRepository.deleteRecipient(recipientId)
}
