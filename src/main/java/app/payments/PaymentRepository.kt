package app.payments

import app.model.CustomerPaymentCredential
import app.model.InitializeSeamlessPaymentData
import app.model.PaymentOption
import app.model.PaymentResult
import app.model.Status2
import app.model.UpdateCustomerCredentialData
import app.model.UserDetails

/** The payment repository; app.repository.PaymentRepository implements it. */
interface PaymentRepository {
    suspend fun sendOtp(transactionReference: String, otp: String): PaymentResult

    suspend fun sendPin(transactionReference: String, pin: String): PaymentResult

    suspend fun verifyOtp(transactionReference: String, acsResponse: String, md: String): PaymentResult

    suspend fun storeCardCurrency(credentialId: String)

    /** The wallet access token (payments/access-token). */
    suspend fun queryPaymentStatus(clientId: String, tenantId: String?, clientSecret: String, grantType: String): String

    suspend fun loadOrderItems(): List<CustomerPaymentCredential>

    suspend fun toPaymentResult(transactionReference: String): Status2

    /** The guest's e-mail addresses with the references of their payments. */
    suspend fun getPaymentOptions(): List<app.model.EmailWithTransactionReference>

    /** Replaces the kept e-mails and transaction references (the guest's payments). */
    suspend fun storeTransactionReferences(references: List<app.model.EmailWithTransactionReference>)

    suspend fun submitPayment(paymentData: InitializeSeamlessPaymentData): PaymentResult

    suspend fun trackPaymentEvent(credentialData: UpdateCustomerCredentialData)

    /** The wallet user's details for an access token (payments/access-token/validate). */
    suspend fun fetchCardBin(channelId: String, accessToken: String): UserDetails

    suspend fun checkPaymentRedirect(url: String)
}
