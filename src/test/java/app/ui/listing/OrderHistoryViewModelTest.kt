package app.ui.listing

import api.PaymentApi
import app.network.signIn
import app.network.startBundlePayment
import app.payment.ui.VisibleState
import app.repository.OrderRepository
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order history (J29): the orders_list view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun paidOrder(): String = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }.also(shop.server::setPaymentPaid)

    private fun OrderHistoryViewModel.rows(): List<*> = (uiState6.value as LoadedState).items

    @Test
    fun ordersLoadPageByPageAndASearchedOrderOpensOnATap() {
        shop.koin.signIn()
        val references = List(21) { paidOrder() }
        val viewModel = shop.koin.get<OrderHistoryViewModel>()
        val events = viewModel.startAsScreen()

        // The first page: 20 orders, newest first, and a loading row while more remain.
        waitUntil { viewModel.uiState6.value is LoadedState }
        assertEquals(references.reversed().take(20), viewModel.rows().filterIsInstance<OrderItem>().map { it.orderNumber })
        assertTrue(viewModel.rows().last() is BottomLoadingItem)
        // Scrolled to the loading row: the last order joins and the loading row goes.
        ScreenActionAdapter(viewModel, 0).invoke()
        waitUntil { viewModel.rows().none { it is BottomLoadingItem } }
        assertEquals(references.reversed(), viewModel.rows().map { (it as OrderItem).orderNumber })

        // A search shows the matching order; a tap on it keeps it for the details screen and opens it.
        SearchInputAdapter(viewModel, 0).invoke(references[3])
        waitUntil { viewModel.rows().size == 1 }
        val row = viewModel.rows().single() as OrderItem
        assertEquals(references[3], row.orderNumber)
        assertEquals(1, row.numberOfItems)
        SearchInputAdapter(viewModel, 1).invoke(references[3])
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(OrderDetailsEvent(references[3])), events)
        assertEquals(references[3], runBlocking { shop.koin.get<OrderRepository>().getCachedOrder(references[3]).reference })
    }

    @Test
    fun noOrdersShowTheEmptyStateAndAFailedLoadKeepsTheListOrShowsTheErrorPage() {
        shop.koin.signIn()
        val viewModel = shop.koin.get<OrderHistoryViewModel>()
        viewModel.startAsScreen()
        waitUntil { viewModel.uiState6.value === EmptyState.idle }
        // Pull to refresh needs a list; retry loads again.
        ScreenActionAdapter(viewModel, 1).invoke()
        assertTrue(viewModel.uiState6.value === EmptyState.idle)
        val reference = paidOrder()
        ScreenActionAdapter(viewModel, 3).invoke()
        waitUntil { viewModel.uiState6.value is LoadedState }
        assertEquals(reference, (viewModel.rows().single() as OrderItem).orderNumber)

        // The server is gone: a refresh keeps the list, stops the indicator and shows the error.
        shop.server.close()
        ScreenActionAdapter(viewModel, 1).invoke()
        assertTrue((viewModel.uiState6.value as LoadedState).swipeRefreshIndicatorVisibility)
        waitUntil { viewModel.uiState.value is Visible }
        assertFalse((viewModel.uiState6.value as LoadedState).swipeRefreshIndicatorVisibility)
        assertEquals(1, viewModel.rows().size)
        // With nothing shown yet, the failure takes the whole page.
        val another = shop.koin.get<OrderHistoryViewModel>()
        another.startAsScreen()
        waitUntil { another.pageState.value is VisibleState }
        assertTrue(another.uiState6.value === EmptyState.loading)
    }
}
