package checkout4

import app.checkout.CartItem
import app.checkout11.AddToCartToastAction
import app.checkout11.CartViewModel
import app.checkout11.CheckoutSummaryStore
import app.checkout11.PriceRangeLimit
import app.checkout12.ButtonAction
import app.checkout12.CartAnalyticsEvent
import app.model.AddToCartData
import app.model.BuyNow
import app.model.Id2
import app.payments.CheckoutService
import com.seltavan.common.AppError
import app.ui.host.ValidationState
import app.validation.AmountGreaterThanMaxFailure
import app.validation.AmountSmallerThanMinFailure
import app.validation.FailsReqMoneyAmountFailure
import app.validation.FailureResult
import app.validation.SuccessResult
import checkout5.BottomButtonsState
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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
import payment2.DirectPaymentRepository

/** J16: a Showmax TV bundle and its recipient (product_tv_showmax_client_details), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aTvBundleWithItsRecipientGoesToTheCartOrStraightToPayment() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("41"), "4", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.recipientName.value.isNotEmpty() }
        assertEquals("Compact Bouquet", viewModel.bundleInfo.name)

        // The recipient is a phone number in the shop's country; the cart line carries it with its dial code.
        viewModel.recipientIdentifierFieldStateHelper.updateText("8012345678")
        viewModel.submitRecipient(CartAnalyticsEvent.ADD_TO_CART)
        val cart = shop.koin.get<CheckoutService>()
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        val line = runBlocking { cart.fetchCart() }.items.single() as CartItem
        assertEquals(listOf("41", "2348012345678"), listOf(line.productBundleId, line.recipientIdentifier))

        // Buy now goes to the payment with the bundle and the same recipient.
        viewModel.submitRecipient(CartAnalyticsEvent.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("41", "2348012345678"), listOf(bought.productBundleId, bought.recipientIdentifier))
    }

    @Test
    fun showmaxRefusesAPhoneThatIsOnlyItsDialCodeAndAnEmailOutOfForm() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("81"), "8", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.recipientName.value.isNotEmpty() }
        val refused = CopyOnWriteArrayList<String?>()
        shop.stepScope.launch { for (error in viewModel.showError) refused += (error as AppError.Network.ApiError).details?.code }
        // Each refusal is the server's (orders/user-validation), and the cart stays empty.
        for ((i, typed) in listOf("" to "", "80312" to "", "8012345678" to "tobi.adeyemi@").withIndex()) {
            viewModel.recipientIdentifierFieldStateHelper.updateText(typed.first)
            viewModel.emailFieldStateHelper.updateEmail(typed.second)
            viewModel.submitRecipient(CartAnalyticsEvent.ADD_TO_CART)
            waitUntil { refused.size > i }
        }
        assertEquals(listOf("INVALID_PHONE", "INVALID_PHONE", "INVALID_EMAIL"), refused)
        assertEquals(0, runBlocking { shop.koin.get<CheckoutService>().fetchCart() }.items.size)
    }

    @Test
    fun eachFinalActionAddsToTheCartOrFails() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("41"), "4", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.recipientName.value.isNotEmpty() }
        val shown = CopyOnWriteArrayList<Any>()
        shop.stepScope.launch { viewModel.toastStateHelper.stateFlow.collect { if (it is AddToCartToastAction) shown += "toast" } }
        shop.stepScope.launch { for (event in viewModel.navigateToNextScreen) shown += "next" }
        shop.stepScope.launch { for (error in viewModel.showError) shown += error }
        viewModel.recipientIdentifierFieldStateHelper.updateText("8012345678")
        val cart = shop.koin.get<CheckoutService>()
        fun inCart() = runBlocking { cart.fetchCart() }.items.sumOf { (it as CartItem).quantity }

        // Checkout now adds the bundle and goes on; add to cart adds it and shows the toast.
        viewModel.submitRecipient(CartAnalyticsEvent.CHECKOUT_NOW)
        waitUntil { "next" in shown }
        assertEquals(1, inCart())
        viewModel.submitRecipient(CartAnalyticsEvent.ADD_TO_CART)
        waitUntil { "toast" in shown }
        assertEquals(2, inCart())
        // A claim is not for this screen: it fails and adds nothing.
        viewModel.submitRecipient(CartAnalyticsEvent.CLAIM)
        waitUntil { shown.any { it is IllegalStateException } }
        assertEquals(listOf("next", "toast"), shown.filterIsInstance<String>())
        assertEquals(2, inCart())
    }

    @Test
    fun theBottomButtonsFollowTheStepsAndTheCartAndTheAmountStaysInTheBundlesRange() {
        // The buttons are enabled once every step may go on; the cart-dependent one buys now while
        // the cart is empty and checks out once it holds something.
        val buttons = shop.koin.get<CartViewModel>()
        val recipientStep = MutableStateFlow(ValidationState.InitialOrError)
        buttons.loadCart(shop.stepScope, listOf(recipientStep, MutableStateFlow(ValidationState.Valid)))
        fun state() = buttons.state.value as BottomButtonsState
        waitUntil { state().addToCartButtonVisible }
        assertEquals(listOf(false, ButtonAction.BUY_NOW), listOf(state().buttonsEnabled, state().cartDependentButtonType))
        recipientStep.value = ValidationState.InProgress
        waitUntil { state().buttonsEnabled }
        runBlocking { shop.koin.get<CheckoutService>().submitAddress(AddToCartData("41", 1, null, "2348012345678", null)) }
        waitUntil { state().cartDependentButtonType == ButtonAction.CHECKOUT_NOW }

        // A variable amount: format first (two decimals at most), then the range, both ends in.
        val amount = shop.koin.get<CheckoutSummaryStore>()
        val range = PriceRangeLimit(BigDecimal.ONE, BigDecimal(50))
        // Before its first check, typing keeps the field unchecked.
        assertEquals(SuccessResult.instance, amount.validateAmount(false, "5", range))
        assertEquals(ValidationState.InitialOrError, amount.getState().validationState)
        assertEquals(FailureResult(AmountSmallerThanMinFailure(BigDecimal.ONE)), amount.validateAmount(true, "0.99", range))
        // Once checked, every change is checked.
        assertEquals(FailureResult(AmountGreaterThanMaxFailure(BigDecimal(50))), amount.validateAmount(false, "50.01", range))
        assertEquals(FailureResult(FailsReqMoneyAmountFailure.instance), amount.validateAmount(false, "5.001", range))
        assertEquals(ValidationState.InitialOrError, amount.getState().validationState)
        assertEquals(SuccessResult.instance, amount.validateAmount(false, "50", range))
        assertEquals(listOf(true, BigDecimal(50)), listOf(amount.getState().validationState.isValid(), amount.getAmount()))
        // Without a range only the money format counts.
        assertEquals(SuccessResult.instance, amount.validateAmount(true, "5000", null))
    }
}
