/*
 * Checks the rewards card on the success screen after a paid order. paid() starts a bundle payment
 * on the test server, marks it paid and leaves the summary and BuyNow in DirectPaymentRepository.
 * start() builds the view model from an e-mail and that reference. The card's state depends on the
 * customer and the order: SignedInState when signed in, SignedOutState for a guest, and
 * NotEligibleState when the order cannot earn points. The last test mounts the real payment
 * navigation in the dashboard activity, opens the success route, finds the route's view model, and
 * reads the drawn text by walking the Compose semantics tree.
 */
package app.cdp.wallet

import androidx.activity.compose.setContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.ExperimentalComposeUiApi
import app.payment.ui.LoadingState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import api.PaymentApi
import app.auth2.BiometricsEnabledBottomSheet
import app.auth2.NavControllerWithCloseAction
import app.checkout.NotificationPresenter
import app.forms.PaymentRootNavigator
import app.forms.SuccessRoute
import app.theme.LocalThemeSettings
import app.theme.ThemeContent
import app.ui.state.screenViewModels
import paymentroute.PaymentStartDestination
import app.earn.rewardsOn
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.EmailWithTransactionReference
import app.network.signIn
import app.network.startBundlePayment
import app.payment.ui.NotEligibleState
import app.payment.ui.SignedInState
import app.payment.ui.SignedOutState
import app.payments.PaymentRepository
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/** J26: the payment's success screen (success) with its rewards card, as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CdpWalletViewModelTest {
    private val shop = StartedShop()
    /**
     * Collects the purchase results in the first test; it is cancelled in tearDown before the shop
     * closes, so the collector stops with the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        shop.close()
    }

    /** A paid order of the 500 Credits bundle (₦4,000, 5 points), as the payment screens leave it in the payment repository. */
    private fun paid(canEarnPoints: Boolean): String {
        val reference = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }
        // The reference from startBundlePayment is marked paid on the server, so the success
        // screen refers to a finished payment.
        shop.server.setPaymentPaid(reference)
        // The order is a ₦4,000 total with no fees or discount, and canEarnPoints decides whether
        // the card can show points at all.
        shop.koin.get<DirectPaymentRepository>().submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, canEarnPoints), null, false,
        )
        return reference
    }

    /**
     * Returns the view model together with the list of events it emits once started as a screen.
     */
    private fun start(reference: String) =
        shop.koin.get<CdpWalletViewModel> { parametersOf("ada@shop.example", reference) }.let { it to it.startAsScreen() }

    @Test
    fun aSignedInCustomersRewardsCardShowsThePointsEarnedAndTheNewBalanceThenOkGoesBackToTheShop() {
        shop.koin.rewardsOn()
        shop.koin.signIn()
        val purchases = CopyOnWriteArrayList<Any?>()
        // Records every value ScopeProvider's flow emits, so the result of OK can be checked.
        shop.koin.get<ScopeProvider>().scope.onEach { purchases += it }.launchIn(scope)
        val (viewModel, events) = start(paid(true))

        val card = shop.await { viewModel.cdpBalanceState.value as? SignedInState }
        // The 305 balance is the earlier balance plus the 5 points this order earned.
        assertEquals(listOf(5L, 90, "USD", 305L), listOf(card.earnedPoints, card.earnedPointsExpiryDate, card.currencyCode, card.updatedCdpBalance))

        // Action 4 is the card's OK.
        ActionHandler(viewModel, 4)()
        waitUntil { events.isNotEmpty() && purchases.isNotEmpty() }
        assertEquals(listOf(ShopDestination.INSTANCE), events)
        assertEquals(listOf(PurchaseFinishedResult(false, false, false)), purchases)
    }

    @Test
    fun aGuestIsOfferedToSignUpForItsPointsAndAnOrderThatEarnsNoneShowsNoCard() {
        shop.koin.rewardsOn()
        val reference = paid(true)
        val (guest, _) = start(reference)
        assertEquals(SignedOutState(5, "USD", BigDecimal("0.5")), shop.await { guest.cdpBalanceState.value as? SignedOutState })
        // The guest's order is kept with the e-mail it was paid with.
        assertEquals(listOf(EmailWithTransactionReference("ada@shop.example", reference)), runBlocking { shop.koin.get<PaymentRepository>().getPaymentOptions() })

        // The same paid bundle with canEarnPoints false gets no card, only NotEligibleState.
        val (noPoints, _) = start(paid(false))
        shop.await { noPoints.cdpBalanceState.value as? NotEligibleState }
    }

    /** Whether a text on screen reads [text] (Robolectric draws no frames, so Compose is laid out first). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun shows(view: View, text: String): Boolean {
        // Depth-first search: a node matches if any of its Text entries equals the text, and
        // otherwise one of its children must match.
        fun walk(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::walk)
        // Compose roots are measured and laid out before their semantics are read; plain view
        // groups are searched child by child.
        return (view is ViewRootForTest && walk(view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })
    }

    @Test
    fun aGuestsSignUpAndClaimOpensTheSignUpSheetAndTheCardSaysThePointsAreCalculatedWhileTheyLoad() {
        shop.koin.rewardsOn()
        val reference = paid(true)
        // The payment sheet's host, then its success route for the guest's paid order.
        val activity = shop.showDashboard()
        var nav: NavHostController? = null
        // Replaces the dashboard's content with the payment root, starting at
        // SEAMLESS_PAYMENT_MAIN and themed from NotificationPresenter; nav is assigned during
        // composition, which is why the next line waits for a back stack entry.
        activity.setContent { CompositionLocalProvider(LocalThemeSettings provides shop.koin.get<NotificationPresenter>()) { ThemeContent { nav = rememberNavController(); PaymentRootNavigator.INSTANCE.showPaymentRoot(Modifier, NavControllerWithCloseAction(nav!!) {}, {}, PaymentStartDestination.SEAMLESS_PAYMENT_MAIN, currentComposer, 0) } } }
        shop.await { nav?.currentBackStackEntry }
        SuccessRoute.SUCCESS.navigateToSuccess(nav!!, reference, "ada@shop.example")
        // Waits until the success route has made its own CdpWalletViewModel and the guest state
        // has arrived.
        val guest = shop.await { activity.screenViewModels<CdpWalletViewModel>().singleOrNull()?.takeIf { it.cdpBalanceState.value is SignedOutState } }
        // Action 2 is sign up and claim; it opens BiometricsEnabledBottomSheet as a fragment of
        // the activity.
        ActionHandler(guest, 2)()
        waitUntil { activity.supportFragmentManager.fragments.any { it is BiometricsEnabledBottomSheet } }

        // The state is set directly to LoadingState to check the text the card draws while points
        // load.
        guest.cdpBalanceState.value = LoadingState.INSTANCE
        waitUntil { shows(activity.window.decorView, "Calculating your Points for this purchase…") }
    }
}
