/*
 * Looks up a recipient by id and returns null on any failure except cancellation. Cancellation is
 * rethrown so that coroutine cancellation still propagates.
 */
package app.checkout

import kotlin.coroutines.cancellation.CancellationException

class RecipientLoader(val recipientRepository: app.payments.LocalSource) {
    public suspend fun fetchRecipient(recipientId: String): recipient.input.Recipient? {
        return runCatching {
            recipientRepository.getRecipient(recipientId)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
