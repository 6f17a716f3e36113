/*
 * Declares suspend calls for recipients: create from InputData, list per product with a limit,
 * read, update and delete.
 */
package app.payments

import recipient.input.InputData
import recipient.input.Recipient
import recipient.input.RecipientsWithLimit
import recipient.input.SingleRecipientInput

/** The customer's saved recipients per product (implemented by app.repository.RecipientRepository). */
interface LocalSource {
    suspend fun createRecipient(input: InputData): Recipient

    suspend fun getRecipients(productId: String): RecipientsWithLimit

    /**
     * Keyed by product id like getRecipients, yet returns a single Recipient.
     */
    suspend fun getRecipient(productId: String): Recipient

    suspend fun updateRecipient(input: SingleRecipientInput): Recipient

    suspend fun deleteRecipient(recipientId: String)
}
