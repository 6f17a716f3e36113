/*
 * Submits a payment and turns a Failure result into a thrown AppError.TransactionError. Callers
 * therefore get back only non-Failure results.
 */
package app.checkout

import app.model.Failure
import app.model.InitializeSeamlessPaymentData
import app.model.PaymentResult
import app.payments.PaymentRepository
import com.seltavan.common.AppError

public class PaymentTransactionUseCase(
    private val paymentRepository: PaymentRepository,
) {
    public suspend fun submitTransaction(
        paymentData: InitializeSeamlessPaymentData,
    ): PaymentResult {
        val result = paymentRepository.submitPayment(paymentData)
        return when (result) {
            is Failure -> {
                // The error carries the failure's message and transaction reference, so callers
                // can still identify the transaction.
                throw AppError.TransactionError(result.message, result.transactionReference)
            }

            else -> result
        }
    }
}
