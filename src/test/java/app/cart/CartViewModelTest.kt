package app.cart

import app.analytics.event.CardErrorShownEvent
import app.analytics.event.CartItemRemoveClickedEvent
import app.analytics.event.CartProceedPayClickedEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventParam
import app.model.AddToCartData
import app.model.CartSingleProduct
import app.payments.CheckoutService
import com.seltavan.common.AppError
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J19: the cart's view model (cart_main), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    private val shop = StartedShop()

    /** The events the trackers hand to the analytics manager. */
    private val sent = shop.recordEvents()

    @After
    fun tearDown() = shop.close()

    private fun addLines(vararg lines: AddToCartData) = runBlocking { lines.forEach { shop.koin.get<CheckoutService>().submitAddress(it) } }

    private fun CartViewModel.filled() = cartState.value as? FilledState

    private fun CartViewModel.rows() = filled()?.items.orEmpty().filterIsInstance<CartListItem>()

    private fun CartViewModel.total() = (filled()?.summaryState as? SummaryValue)?.total

    @Test
    fun theCartLoadsItsLinesAndTotalsChangesAQuantityRemovesALineAndProceedsToPayment() {
        addLines(AddToCartData("11", 2, null, "12345678", null), AddToCartData("21", 1, null, "08031112222", null))
        val viewModel = shop.koin.get<CartViewModel>()
        val events = viewModel.startAsScreen()

        // 2 x 4,000 + 1 x 1,000 naira: a row per line, the continue-shopping row last.
        waitUntil { viewModel.total() != null }
        assertEquals(listOf("500 Credits", "NGN 1,000 Airtime"), viewModel.rows().map { it.name })
        assertTrue(viewModel.filled()!!.items.last() is ContinueShoppingButton)
        assertEquals(0, BigDecimal(9000).compareTo(viewModel.total()))
        assertEquals("₦", (viewModel.filled()!!.summaryState as SummaryValue).currencySymbol)

        viewModel.updateItemQuantity(viewModel.rows().first(), 3)
        waitUntil { viewModel.total()?.compareTo(BigDecimal(13000)) == 0 }
        assertEquals(4, viewModel.filled()!!.totalQuantity)

        // Remove asks first; the confirmed removal leaves one line and shows its toast for 3 s.
        val airtime = viewModel.rows().last()
        CartActionReference(viewModel, 0)(airtime)
        assertEquals(VisibleState(airtime.cartItemId), viewModel.dialogState.value)
        CartActionReference(viewModel, 1)(airtime.cartItemId)
        waitUntil { viewModel.filled()?.removeSuccessToastVisibility == true }
        assertEquals(listOf("500 Credits"), viewModel.rows().map { it.name })
        waitUntil { viewModel.filled()?.removeSuccessToastVisibility == false }
        val removed = sent.filterIsInstance<CartItemRemoveClickedEvent>().single().analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals("NGN 1,000 Airtime", removed.additionalParams[EventParam.ITEM_VARIANT])

        // Proceed hands the cart to the payment flow and tells the screen to go on.
        CartClickReference(viewModel, 0)()
        waitUntil { FetchState.idle in events }
        val payment = shop.koin.get<DirectPaymentRepository>()
        assertEquals(0, BigDecimal(12000).compareTo(payment.paymentDetails.originalPrice))
        assertEquals(3, (payment.paymentSummary as CartSingleProduct).singleProductCartProductInfo.quantity)
        waitUntil { sent.any { it is CartProceedPayClickedEvent } }
    }

    @Test
    fun anEmptyCartQuantityLimitsSoldOutLinesAndRefusalsOrFailuresOfTheServer() {
        val viewModel = shop.koin.get<CartViewModel>()
        viewModel.startAsScreen()
        // No lines: the empty cart's state (before any load the state is ScreenEvent.hidden).
        waitUntil { viewModel.cartState.value === ScreenEvent.loading }

        addLines(AddToCartData("11", 10, null, "12345678", null), AddToCartData("21", 1, null, "08031112222", null), AddToCartData("12", 1, null, "12345678", null))
        shop.server.setInStock("12", false)
        viewModel.load()
        waitUntil { viewModel.total() != null }
        val (credits, airtime, soldOut) = viewModel.rows()
        // At the most (10) a line can only go down, at 1 only up. A sold-out line sorts last, cannot
        // change, is the one with a remove button, and keeps the cart from going on.
        assertEquals(QuantitySelectorState(10, true, false, true), credits.quantitySelectorState)
        assertEquals(QuantitySelectorState(1, true, true, false), airtime.quantitySelectorState)
        assertEquals("1200 Credits", soldOut.name)
        assertFalse(soldOut.quantitySelectorState.enabled)
        assertTrue(soldOut.isOutOfStock && soldOut.isRemoveButtonEnabled)
        assertFalse(credits.isRemoveButtonEnabled)
        assertFalse((viewModel.filled()!!.summaryState as SummaryValue).continueButtonEnabled)

        // The server refuses an 11th: its error is shown and the line is back at 10.
        viewModel.updateItemQuantity(credits, 11)
        waitUntil { viewModel.uiState.value is Visible }
        assertTrue((viewModel.uiState.value as Visible).throwable is AppError.CartError)
        waitUntil { viewModel.total() != null }
        assertEquals(10, viewModel.rows().first().quantitySelectorState.quantity)

        // The server cannot be reached: loading again shows the failed state and reports it.
        shop.server.close()
        viewModel.load()
        waitUntil { viewModel.cartState.value === ScreenEvent.failed }
        waitUntil { sent.any { it is CardErrorShownEvent } }
    }
}
