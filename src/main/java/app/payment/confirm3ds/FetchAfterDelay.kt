package app.payment.confirm3ds

import app.repository.PaymentRepository
import kotlinx.coroutines.delay

internal class FetchAfterDelay(private val owner: Confirm3dsViewModel) {
    suspend operator fun invoke() {
        // Waits three seconds before asking the repository to verify the OTP.
        delay(3000L)
        // Throws ClassCastException unless the use case's payment service is a PaymentRepository.
        val repository = owner.confirm3dsPaymentUseCase.paymentService as PaymentRepository
        val data = owner.data
        val result = repository.verifyOtp(
            data.transactionReference,
            data.transactionId,
            data.txId
        )
        owner.eventFlow.value = PaymentDestination(result, owner.email)
    }
}
