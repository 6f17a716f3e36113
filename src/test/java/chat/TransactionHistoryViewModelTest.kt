/*
 * Checks the rewards history list against paid orders. The view model is built for country NG; it
 * shows points from paid orders as Entry rows, shows Empty when there are none, and emits Back
 * when asked. Orders are placed and marked paid through the shop's server before the list loads,
 * so calls must come in that order: an order paid after the first load appears only after the
 * refresh event.
 */
package chat

import api.PaymentApi
import app.cdp3.CdpTransactionStatus
import app.cdp3.CdpTransactionType
import app.network.signIn
import app.network.startBundlePayment
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ui.list.PageEventAdapter

/** Rewards history (J32): the cdp_transaction_history view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** A paid order of one 500 Credits bundle (5 US dollars: 5 points). */
    private fun paidOrder() = shop.server.setPaymentPaid(runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() })

    /**
     * Returns rows only while the state is Loaded, and an empty list in any other state; every row
     * is cast to Entry, so another row type would fail the cast.
     */
    private fun TransactionHistoryViewModel.entries() = (uiState10.value as? Loaded)?.listItems.orEmpty().map { it as Entry }

    @Test
    fun earnedPointsAreListedAndPullToRefreshBringsNewOnes() {
        shop.koin.signIn()
        paidOrder()
        val viewModel = shop.koin.get<TransactionHistoryViewModel> { parametersOf("NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.entries().isNotEmpty() }
        val earned = viewModel.entries().single()
        // The single order's 5 points show as an earned purchase.
        assertEquals(listOf(5L, CdpTransactionType.PURCHASE_EARNED, CdpTransactionStatus.EARNED), listOf(earned.amount, earned.source, earned.status))

        paidOrder()
        // Index 1 is used here as pull to refresh, after a second order has been paid.
        PageEventAdapter(viewModel, 1).invoke()
        // Waiting on both the count and the indicator means the refresh has finished, not just
        // that the new row arrived.
        waitUntil { viewModel.entries().size == 2 && !(viewModel.uiState10.value as Loaded).swipeRefreshIndicatorVisibility }
    }

    @Test
    fun noPointsShowTheEmptyPageAndBackLeaves() {
        shop.koin.signIn()
        val viewModel = shop.koin.get<TransactionHistoryViewModel> { parametersOf("NG") }
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.uiState10.value == Empty.INSTANCE }
        // Index 3 is the back action; it must emit exactly one Back event.
        PageEventAdapter(viewModel, 3).invoke()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(Back.INSTANCE), events)
    }
}
