package app.earn

import app.checkout.ProductKey
import app.model.ItemId
import app.network.signIn
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Wallet tab (J30): its view model (wallet_main) as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CdpViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theWalletShowsTheGemsBalanceItsButtonsNavigateAndAFailedReloadShowsTheError() {
        shop.koin.signIn()
        val viewModel = shop.koin.get<CdpViewModel> { parametersOf(true) }
        val events = viewModel.startAsScreen()

        // Rewards are off in the built-in remote config: the gems page alone, no switch.
        waitUntil { viewModel.viewState.value is ValueState }
        assertEquals(ValueState(0, listOf(Gems(2500))), viewModel.viewState.value)
        assertFalse(viewModel.preferenceState.value.isVisible)

        viewModel.historyButtonClicked()
        viewModel.buyGemsButtonClicked()
        viewModel.transferButtonClicked()
        waitUntil { events.size == 3 }
        assertEquals(listOf(GemsTransactionHistory.INSTANCE, GemsProduct(ProductKey(ItemId("3"), null)), GemsTransferForm.INSTANCE), events)

        shop.server.close()
        viewModel.refresh()
        waitUntil { viewModel.viewState.value is ErrorState }
    }
}
