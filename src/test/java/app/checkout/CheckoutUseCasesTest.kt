package app.checkout

import app.model.CustomerPaymentCredential
import app.model.Failure
import app.model.InitializeSeamlessPaymentData
import app.model.PaymentOption
import app.model.PaymentResult
import app.model.Status2
import app.model.Success
import app.model.UpdateCustomerCredentialData
import app.model.UserDetails
import app.payments.PaymentRepository
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** The rule of the payment transaction use case, over a repository that answers as the server does. */
class CheckoutUseCasesTest {

    private class Payments(private val result: PaymentResult) : PaymentRepository {
        var submitted: InitializeSeamlessPaymentData? = null
        override suspend fun submitPayment(paymentData: InitializeSeamlessPaymentData): PaymentResult {
            submitted = paymentData
            return result
        }
        override suspend fun sendOtp(transactionReference: String, otp: String) = error("not used")
        override suspend fun sendPin(transactionReference: String, pin: String) = error("not used")
        override suspend fun verifyOtp(transactionReference: String, acsResponse: String, md: String) = error("not used")
        override suspend fun storeCardCurrency(credentialId: String) = error("not used")
        override suspend fun queryPaymentStatus(clientId: String, tenantId: String?, clientSecret: String, grantType: String) = error("not used")
        override suspend fun loadOrderItems(): List<CustomerPaymentCredential> = error("not used")
        override suspend fun toPaymentResult(transactionReference: String): Status2 = error("not used")
        override suspend fun getPaymentOptions(): List<app.model.EmailWithTransactionReference> = error("not used")
        override suspend fun storeTransactionReferences(references: List<app.model.EmailWithTransactionReference>) = error("not used")
        override suspend fun trackPaymentEvent(credentialData: UpdateCustomerCredentialData) = error("not used")
        override suspend fun fetchCardBin(channelId: String, accessToken: String): UserDetails = error("not used")
        override suspend fun checkPaymentRedirect(url: String) = error("not used")
    }

    private val paymentData = InitializeSeamlessPaymentData(
        "card", null, null, null, null, "Ada", "Lee", "ada@example.com", null, null, null, null, null,
        null, false, null, null, false, null, false, null, null, null,
    )

    @Test
    fun paymentTransactionPassesAcceptedPaymentsAndThrowsRefusedOnes() = runBlocking {
        val accepted = Success("T-1")
        val payments = Payments(accepted)
        assertSame(accepted, PaymentTransactionUseCase(payments).submitTransaction(paymentData))
        assertSame(paymentData, payments.submitted)

        try {
            PaymentTransactionUseCase(Payments(Failure("Card declined", "T-2"))).submitTransaction(paymentData)
            fail("a refused payment must not be returned")
        } catch (error: AppError.TransactionError) {
            assertEquals("Card declined", error.message)
            assertEquals("T-2", error.transactionReference)
        }
    }
}
