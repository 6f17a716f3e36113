/*
 * Follows a paid order from the order history into its details screen and back into the cart. The
 * test signs in, starts a bundle payment and has the server mark its reference paid. It then opens
 * the history, taps the order through SearchInputAdapter, and builds the details view model from
 * the order id that the history emits. The order's single line is checked against the bundle
 * bought. Reorder then puts that line in the cart and shows a toast, which hideReorderToast
 * clears.
 */
package app.order

import api.PaymentApi
import app.checkout.CartItem
import app.network.signIn
import app.network.startBundlePayment
import app.payments.CheckoutService
import app.ui.listing.LoadedState
import app.ui.listing.OrderDetailsEvent
import app.ui.listing.OrderHistoryViewModel
import app.ui.listing.SearchInputAdapter
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Order details and reorder (J29): the order_details view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun anOrderOpenedFromTheHistoryShowsItsLineAndGoesIntoTheCartAgain() {
        shop.koin.signIn()
        // The reference from startBundlePayment goes to setPaymentPaid, so the order is already
        // paid when the history loads it.
        val reference = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }.also(shop.server::setPaymentPaid)
        // The history's tap keeps the order and opens the details with its reference.
        val history = shop.koin.get<OrderHistoryViewModel>()
        val historyEvents = history.startAsScreen()
        waitUntil { history.uiState6.value is LoadedState }
        // Index 1 picks which history action SearchInputAdapter calls. Given the reference, the
        // history must emit exactly one OrderDetailsEvent, which the next line casts with
        // single().
        SearchInputAdapter(history, 1).invoke(reference)
        waitUntil { historyEvents.isNotEmpty() }
        val viewModel = shop.koin.get<OrderDetailViewModel> { parametersOf((historyEvents.single() as OrderDetailsEvent).orderId) }
        viewModel.startAsScreen()
        waitUntil { viewModel.state.value is Loaded }
        val order = viewModel.state.value as Loaded
        assertEquals(reference, order.orderNumber)
        val line = order.items.single() as OrderItem
        assertEquals(listOf("500 Credits", "PlayZone Credits", "12345678", 1), listOf(line.name, line.productName, line.recipientIdentifier, line.quantity))
        // compareTo is used instead of equals so that a difference in BigDecimal scale, such as
        // 4000 against 4000.00, does not fail the check.
        assertEquals(0, line.amount.compareTo(order.total))

        // Reorder: the line is in the cart again and the toast shows until it is closed.
        viewModel.reorderButtonClicked()
        waitUntil { (viewModel.state.value as Loaded).reorderToastVisibility }
        // The cart is read only after the toast has shown, which the test takes as its sign that
        // the reorder has run.
        val cartLine = runBlocking { shop.koin.get<CheckoutService>().fetchCart() }.items.single() as CartItem
        assertEquals(listOf("11", "12345678"), listOf(cartLine.productBundleId, cartLine.recipientIdentifier))
        viewModel.hideReorderToast()
        assertFalse((viewModel.state.value as Loaded).reorderToastVisibility)
    }
}
