/*
 * Coroutine body that waits three seconds and then asks the payment repository to verify the OTP
 * with the view model's stored transaction identifiers. It then sends a navigation event carrying
 * the result and the email.
 */
package app.payment.confirm3ds

import app.repository.PaymentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FetchAfterDelay(
    private val owner: Confirm3dsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        // If the use case's service is not a PaymentRepository, this cast throws.
        val repository = owner.confirm3dsPaymentUseCase.paymentService as PaymentRepository
        val data = owner.data
        val result = repository.verifyOtp(
            data.transactionReference,
            data.transactionId,
            data.txId
        )
        owner.sendViewEvent(PaymentDestination(result, owner.email))
    }
}
