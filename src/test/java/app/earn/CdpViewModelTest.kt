package app.earn

import app.bundle2.ProductBundlesViewModel
import app.bundle2.SingleBundle
import app.checkout.GemTransferUseCase
import app.checkout.GemsUpdater
import app.checkout.ProductKey
import app.checkout12.ProductBundleViewModel
import app.checkout12.PurchaseAction
import app.model.Id2
import app.model.ItemId
import app.model.PaymentInProgress
import app.network.dto.VerifyOtpRequestBody
import app.network.signIn
import app.network.signInWithProfile
import app.prefs.CachedStorage
import app.repository.CdpRepository
import app.repository.ProfileApi
import app.seamless.flow.DestinationAfterInitialization
import app.seamless.flow.SeamlessPaymentViewModel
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
import payment2.DirectPaymentData
import payment2.DirectPaymentRepository
import payment2.ExtraPaymentChannelInfo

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

    @Test
    fun withRewardsOnEachCountrysBalanceComesBeforeGemsWithTheSwitchUnderIt() {
        shop.koin.rewardsOn()
        shop.koin.signIn()
        val viewModel = shop.koin.get<CdpViewModel> { parametersOf(false) }
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.viewState.value is ValueState }
        val pages = (viewModel.viewState.value as ValueState).items
        assertEquals(0, (viewModel.viewState.value as ValueState).initiallySelectedPage)
        val rewards = pages.first() as Cdp
        assertEquals(listOf(300L, "NG", 90), listOf(rewards.value, rewards.countryCode, rewards.tooltipData.expiryInDays))
        assertEquals(Gems(2500), pages.last())
        assertTrue(viewModel.preferenceState.value.isVisible)

        // Each page's history; the switch shows under the rewards page only.
        viewModel.historyButtonClicked()
        viewModel.visibleBalanceChanged(pages.last() as Gems)
        assertFalse(viewModel.preferenceState.value.isVisible)
        viewModel.historyButtonClicked()
        waitUntil { events.size == 2 }
        assertEquals(listOf(CdpTransactionHistory("NG"), GemsTransactionHistory.INSTANCE), events)

        // Always use rewards: saved to the profile's preferences.
        viewModel.onCdpPreferenceSwitchCheckedChange(true)
        waitUntil { !viewModel.preferenceState.value.isLoading && runBlocking { shop.koin.get<CdpRepository>().readAlwaysUseCdp() } }
        assertTrue(viewModel.preferenceState.value.isEnabled)
    }

    @Test
    fun boughtGemsReachTheWalletOnceTheirPaymentIsPaid() {
        shop.koin.signInWithProfile()
        val wallet = shop.koin.get<CdpViewModel> { parametersOf(true) }
        val events = wallet.startAsScreen()
        waitUntil { wallet.viewState.value == ValueState(0, listOf(Gems(2500))) }

        // Buy gems opens the gems product with its pack.
        wallet.buyGemsButtonClicked()
        waitUntil { events.isNotEmpty() }
        val key = (events.single() as GemsProduct).destination as ProductKey
        val product = shop.koin.get<ProductBundlesViewModel> { parametersOf(key.productIdentifier, "NG", "NGN", "en") }
        product.startAsScreen()
        waitUntil { product.bundleState.value.any { it is SingleBundle } }
        assertEquals(listOf("1,000 Gems"), product.bundleState.value.filterIsInstance<SingleBundle>().map { it.commonBundleInfo.name })

        // The pack bought now for the customer's own account, then paid by card.
        val bundle = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("31"), "3", "31", "NG") }
        bundle.startAsScreen()
        waitUntil { bundle.productBundleInfoViewStateHelper.getBundleState() != null }
        bundle.recipientIdentifierFieldStateHelper.updateText("ada@shop.example")
        bundle.onPurchaseClicked(PurchaseAction.BuyNow)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        @Suppress("UNCHECKED_CAST")
        runBlocking { (payment.extraPaymentChannelInfoCache as CachedStorage<ExtraPaymentChannelInfo>).setCachedValue(ExtraPaymentChannelInfo("Card", false, false, null)) }
        payment.submitPayment(payment.paymentDetails, payment.paymentSummary,
            DirectPaymentData("1", null, "Ada", "Obi", "ada@shop.example", "+2348031234567", null, null, null, null, null, null, null, false, false, null, null, false, null, null), true)
        val paying = shop.koin.get<SeamlessPaymentViewModel>().startAsScreen()
        waitUntil { paying.isNotEmpty() }
        val reference = ((paying.single() as DestinationAfterInitialization).paymentResult as PaymentInProgress).transactionReference

        // Unpaid, no gems; paid, the pack's 1,000 gems ($10 at 100 a dollar).
        wallet.refresh()
        waitUntil { wallet.viewState.value == ValueState(0, listOf(Gems(2500))) }
        shop.server.setPaymentPaid(reference)
        wallet.refresh()
        waitUntil { wallet.viewState.value == ValueState(0, listOf(Gems(3500))) }
    }
}
