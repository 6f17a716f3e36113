/*
 * Replaces the stored payment record for an email with a new transaction reference. It reads all
 * payment options, removes every entry whose email matches, appends one entry with the given email
 * and reference, and writes the whole list back.
 */
package app.checkout

import app.model.EmailWithTransactionReference
import app.payments.PaymentRepository

class PaymentCardReplacer(private val paymentRepository: PaymentRepository) {

    suspend fun replacePaymentCard(transactionReference: String, email: String) {
        val paymentMethods = paymentRepository.getPaymentOptions()
        val paymentMethodsWithoutTargetEmail = paymentMethods.filterNot { it.email == email }
        val paymentMethodsListWithoutTargetEmail = paymentMethodsWithoutTargetEmail.toMutableList()
        val newTransactionWithCorrectEmail = EmailWithTransactionReference(email, transactionReference)
        // The new entry always goes at the end, so a replaced email moves from its old position to
        // the end of the list.
        paymentMethodsListWithoutTargetEmail.add(newTransactionWithCorrectEmail)
        paymentRepository.storeTransactionReferences(paymentMethodsListWithoutTargetEmail)
    }
}
