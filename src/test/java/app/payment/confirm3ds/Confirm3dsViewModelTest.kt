/*
 * Checks that the confirm-3DS view model, built by the started program's Koin container, moves a
 * payment the server knows on to its in-progress destination and sends an unknown one to Error.
 * The test signs in, records a buy-now summary in the direct payment repository, then submits a
 * seamless card payment whose result must be a Confirm3dsStep. That step's HTML, reference and ids
 * are copied into the screen's Confirm3dsData. Each started screen returns the list its events
 * land in, and waitUntil polls that list.
 */
package app.payment.confirm3ds

import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.InitializeSeamlessPaymentData
import app.model.PaymentInProgress
import app.network.signIn
import app.payments.PaymentRepository
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary
import app.model.Confirm3dsData as Confirm3dsStep

/** J22: a card payment's 3-D Secure step (confirm_3ds), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class Confirm3dsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Each call builds a new view model from Koin, passing the email and the data as parameters,
     * and starts it as a screen.
     */
    private fun start(data: Confirm3dsData) =
        shop.koin.get<Confirm3dsViewModel> { parametersOf("ada@shop.example", data) }.startAsScreen()

    @Test
    fun theCheckedCardsPaymentGoesOnInProgressAndAnUnknownOneToTheError() {
        shop.koin.signIn()
        // Records a buy-now of one unit at 4,000 as the payment under way before the card is sent.
        shop.koin.get<DirectPaymentRepository>().submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false,
        )
        // A card the stand-in's bank checks with 3-D Secure.
        val step = runBlocking {
            shop.koin.get<PaymentRepository>().submitPayment(InitializeSeamlessPaymentData(
                "1", BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, null, null, "Ada", "Obi", "ada@shop.example",
                null, "4000000000003220", "123", "12", "30", null, false, null, null, false, null, false, null, null, null,
            ))
        } as Confirm3dsStep

        // The step is confirmed with the server three seconds after the bank's page has loaded.
        val events = start(Confirm3dsData(step.tdsMethodContentHtml, step.transactionReference, step.transactionId, step.txId))
        // Confirmation runs asynchronously, so the test waits for the first event before comparing
        // the whole list.
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(PaymentDestination(PaymentInProgress(step.transactionReference), "ada@shop.example")), events)

        // Made-up ids the server has no record of: the screen must end on Error carrying TX-0
        // rather than on a payment destination.
        val unknown = start(Confirm3dsData("<html></html>", "TX-0", "TX-0", "3DS-TX-0"))
        waitUntil { unknown.isNotEmpty() }
        assertEquals(listOf(Error("TX-0")), unknown)
    }
}
