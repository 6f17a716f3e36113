package app.gems.flow

import api.PaymentApi
import app.network.signIn
import app.network.startBundlePayment
import app.payments.AuthRepository
import app.payments.PaymentRepository
import app.model.EmailWithTransactionReference
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J26: the payment in progress (payment_in_progress), as the started program builds it, polling the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentInProgressViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun start(reference: String) =
        shop.koin.get<PaymentInProgressViewModel> { parametersOf("ada@shop.example", reference) }.startAsScreen()

    @Test
    fun aPendingPaymentShowsSuccessOnlyOnceTheServerHasItPaid() {
        // Signed in, with the session's profile stored as the start-up stores it.
        shop.koin.signIn()
        runBlocking { shop.koin.get<AuthRepository>().fetchProfile() }
        val reference = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }
        val events = start(reference)

        // The first poll (4 s in) answers pending: no result by the time the second asks.
        waitUntil { shop.server.received.count { it.path.endsWith("/payments/status") } >= 2 }
        assertTrue(events.isEmpty())
        shop.server.setPaymentPaid(reference)
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(SuccessResult(reference, "ada@shop.example")), events)
        // A signed-in customer's orders are the account's: no reference is kept for a guest.
        assertTrue(runBlocking { shop.koin.get<PaymentRepository>().getPaymentOptions() }.isEmpty())
    }

    @Test
    fun aDeclinedPaymentShowsTheServersMessageAndAGuestsPaidOneIsKeptWithItsEmail() {
        // Two screens side by side: one polls a declined payment, the other a paid one.
        val declined = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }
        val paid = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }
        shop.server.setPaymentFailed(declined)
        shop.server.setPaymentPaid(paid)
        val failed = start(declined)
        val succeeded = start(paid)
        waitUntil { failed.isNotEmpty() && succeeded.isNotEmpty() }
        assertEquals(listOf(ErrorResult(declined, "Declined by the bank")), failed)
        assertEquals(listOf(EmailWithTransactionReference("ada@shop.example", paid)), runBlocking { shop.koin.get<PaymentRepository>().getPaymentOptions() })
    }
}
