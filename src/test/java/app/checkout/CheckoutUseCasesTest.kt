package app.checkout

import app.model.AddToCartData
import app.model.CustomerPaymentCredential
import app.model.Failure
import app.model.InitializeSeamlessPaymentData
import app.model.PaymentOption
import app.model.PaymentResult
import app.model.Status2
import app.model.Success
import app.model.UpdateCartItemData
import app.model.UpdateCustomerCredentialData
import app.model.UserDetails
import app.payments.CheckoutService
import app.payments.PaymentRepository
import com.seltavan.common.AppError
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The rules of the cart and payment use cases, over repositories that answer as the server does. */
class CheckoutUseCasesTest {

    private fun item(id: String, quantity: Int) = CartItem(
        id, "p-$id", "b-$id", "Product $id", "Bundle $id", "user@example.com", null,
        PriceValue(BigDecimal("10.00")), null, null, 5, quantity, true, null, "₦",
    )

    private class Cart(var summary: CartSummary) : CheckoutService {
        override suspend fun submitAddress(data: AddToCartData) = Unit
        override suspend fun fetchCart() = summary
        override suspend fun addItem(id: String) = summary
        override suspend fun applyVoucher(id: String) = Unit
        override suspend fun addProduct(data: UpdateCartItemData) = summary
    }

    private fun cartOf(vararg items: CartItem) = CartSummary(
        BigDecimal("50.00"), BigDecimal.ZERO, BigDecimal.ZERO, "₦", arrayListOf(*items), null, null, false,
    )

    @Test
    fun cartCountsItsQuantitiesNotItsLines() = runBlocking {
        val cart = Cart(cartOf(item("1", 2), item("2", 3)))
        val isCartUpdated = CartItemCountChecker(cart)
        // Two lines holding 2 and 3 make 5 items.
        assertFalse(isCartUpdated.hasItemCountChanged(5))
        assertTrue(isCartUpdated.hasItemCountChanged(2))
        // A line removed on the server since the count was shown.
        cart.summary = cartOf(item("1", 2))
        assertTrue(isCartUpdated.hasItemCountChanged(5))
        assertFalse(isCartUpdated.hasItemCountChanged(2))
    }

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
