package app.checkout

import app.payments.LocalSource

/** The saved recipients for a product. */
class GetRecipientsUseCase(private val recipientRepository: LocalSource) {
    suspend operator fun invoke(productId: String) = recipientRepository.getRecipients(productId)
}
