/*
 * Drives CdpViewModel as the started shop's Koin graph builds it, signing in first so balances can
 * load, then reads its viewState and preferenceState and the navigation events that startAsScreen
 * collects. The first test covers the wallet with rewards off: the gems page alone, then the three
 * buttons' targets, then a reload after the server closes. The second test turns rewards on before
 * the view model is built and checks the page order, the history target, the switch's visibility
 * and the saved preference.
 */
package app.earn

import app.checkout.ProductKey
import app.model.ItemId
import app.network.signIn
import app.repository.CdpRepository
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Wallet tab (J30) and its rewards page (J32): its view model (wallet_main) as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CdpViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own StartedShop, and
     * tearDown closes it afterwards.
     */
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
        // The clicks emit in the order they were called, so the list is compared in that order;
        // waiting for three events keeps the assertion from reading a partly collected list.
        waitUntil { events.size == 3 }
        assertEquals(listOf(GemsTransactionHistory.INSTANCE, GemsProduct(ProductKey(ItemId("3"), null)), GemsTransferForm.INSTANCE), events)

        // With the server closed, the refresh's request cannot succeed, so the state moves from
        // ValueState to ErrorState.
        shop.server.close()
        viewModel.refresh()
        waitUntil { viewModel.viewState.value is ErrorState }
    }

    @Test
    fun withRewardsOnEachCountrysBalanceComesBeforeGemsWithTheSwitchUnderIt() {
        // rewardsOn runs before the view model is fetched from Koin, so the config already reads
        // the flag as on when the view model starts.
        shop.koin.rewardsOn()
        shop.koin.signIn()
        val viewModel = shop.koin.get<CdpViewModel> { parametersOf(false) }
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.viewState.value is ValueState }
        // With rewards on there are two pages: the rewards balance first and gems last. Index 0 as
        // initiallySelectedPage therefore selects the rewards page.
        val pages = (viewModel.viewState.value as ValueState).items
        assertEquals(0, (viewModel.viewState.value as ValueState).initiallySelectedPage)
        val rewards = pages.first() as Cdp
        assertEquals(listOf(300L, "NG", 90), listOf(rewards.value, rewards.countryCode, rewards.tooltipData.expiryInDays))
        assertEquals(Gems(2500), pages.last())
        assertTrue(viewModel.preferenceState.value.isVisible)

        // The rewards page's history; the switch shows under the rewards page only.
        viewModel.historyButtonClicked()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(CdpTransactionHistory("NG")), events)
        viewModel.visibleBalanceChanged(pages.last() as Gems)
        assertFalse(viewModel.preferenceState.value.isVisible)

        // Always use rewards: saved to the profile's preferences.
        viewModel.onCdpPreferenceSwitchCheckedChange(true)
        // The write runs asynchronously, so the wait needs two things: the switch's loading to
        // end, and the repository to read the saved flag back. runBlocking lets the suspending
        // read run inside the polled condition.
        waitUntil { !viewModel.preferenceState.value.isLoading && runBlocking { shop.koin.get<CdpRepository>().readAlwaysUseCdp() } }
        assertTrue(viewModel.preferenceState.value.isEnabled)
    }
}
