package app.checkout

import app.model.AccountStatus
import app.model.Country
import app.model.CustomerAddress
import app.model.CustomerInfo
import app.model.CustomerName
import app.model.CustomerNumber
import app.model.CustomerPaymentCredential
import app.model.DueDate
import app.model.Municipality
import app.model.Name
import app.model.Nickname
import app.model.OutstandingCharges
import app.model.PlayerName
import app.model.ProductBundle
import app.model.ProductType
import app.model.RecipientExtraInfo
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
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** The rules of the payment transaction use case, over a repository that answers as the server does, and of the order summary. */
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

    private fun summary(info: CustomerInfo, type: ProductType, providerId: Int? = null) = ValidationItemsBuilder.buildValidationItems(
        info,
        ProductBundle(
            "b1", "bundle-1", "Bundle", "Product", null, "p1", true, BigDecimal.ONE, BigDecimal.ONE, "₦", "₦",
            BigDecimal.ONE, 1, null, null, null, null, 1, true, null, false, BigDecimal.ONE, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            arrayListOf<Any>(), "g1", null, providerId, null, null, null, false, arrayListOf<Any>(),
        ),
        type,
    )?.properties

    @Test
    fun theOrderSummaryListsTheRecipientDetailsEachValidationTypeShows() {
        val player = CustomerInfo("12345678", null, null, null, null, null, "Ada99", "ada_player", "Nigeria", null)
        // Games show the nickname and country, or only the player name for provider 23; betting both.
        assertEquals(listOf(Nickname("Ada99"), Country("Nigeria")), summary(player, ProductType.GAME))
        assertEquals(listOf(PlayerName("ada_player")), summary(player, ProductType.GAME, 23))
        assertEquals(listOf(PlayerName("ada_player"), Country("Nigeria")), summary(player, ProductType.BETTING))
        // Electricity always has four rows: what the lookup lacks is blank, charges zero.
        val meter = CustomerInfo("0101", "Ada Obi", null, null, null, null, null, null, null, null)
        assertEquals(
            listOf(CustomerName("Ada Obi"), CustomerAddress(""), Municipality(""), OutstandingCharges("₦", BigDecimal.ZERO)),
            summary(meter, ProductType.BLUE_LABEL_ELECTRICITY),
        )
        // VAS2Net electricity bills list only the details given, and no zero amount due.
        val bill = RecipientExtraInfo(null, "Ada Obi", " ", "C-9", "ACTIVE", null, BigDecimal.ZERO, "2026-01-31", null, null, null, null)
        assertEquals(
            listOf(Name("Ada Obi"), CustomerNumber("C-9"), AccountStatus("ACTIVE"), DueDate("2026-01-31")),
            summary(CustomerInfo("0101", null, null, null, null, null, null, null, null, bill), ProductType.VAS2NET_ELECTRICITY),
        )
        // Other kinds have no recipient summary.
        assertNull(summary(player, ProductType.AIRTIME))
    }
}
