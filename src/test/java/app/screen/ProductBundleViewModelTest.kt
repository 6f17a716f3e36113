package app.screen

import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventName
import app.analytics.event.ProductBundleClickedEvent
import app.analytics.event.ScreenName
import app.checkout.CartItem
import app.checkout11.AddToCartToastAction
import app.checkout12.ButtonAction
import app.checkout12.CheckoutState
import app.checkout12.EnterDetailsStepState
import app.model.BuyNow
import app.model.Id2
import app.payments.CheckoutService
import app.payments.LocalSource
import app.ui.host.ValidationState
import app.ui.input.TextFieldState
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.network.signIn
import checkout5.BottomButtonsState
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J16: a betting bundle's amount and bet id (product_betting_client_details), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()
    private val sent = shop.recordEvents()

    @After
    fun tearDown() = shop.close()

    private fun open() = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("51")) }.also {
        it.startAsScreen()
        waitUntil { (it.productBundleBottomButtonsHelper.state.value as BottomButtonsState).addToCartButtonVisible }
    }

    private fun ProductBundleViewModel.buttonsEnabled() = (productBundleBottomButtonsHelper.state.value as BottomButtonsState).buttonsEnabled

    private fun ProductBundleViewModel.betIdCheck() = (enterDetailsStepValidationHelper.state.value as EnterDetailsStepState).stepValidationState

    private fun inCart() = runBlocking { shop.koin.get<CheckoutService>().fetchCart() }.items.map { it as CartItem }

    @Test
    fun aBettingTopUpWithItsBetIdGoesToTheCartOrStraightToPayment() {
        val viewModel = open()
        assertEquals(listOf("Sports Betting Nigeria", "recipient_identifier_label_bet_id"), listOf(viewModel.inputValue.value, viewModel.errorMessage.value))

        // The bet id is checked with the server as it is typed; the amount is the customer's own
        // (the screen's bet id and amount fields).
        RecipientFunctionRef(viewModel, 2).invoke("BET-12345")
        RecipientFunctionRef(viewModel, 4).invoke("20")
        waitUntil { viewModel.betIdCheck() == ValidationState.Valid && viewModel.buttonsEnabled() }
        // The add-to-cart button: its click is tracked for the bundle, then the bundle is added.
        ActionFunctionRef(viewModel, 5).invoke()
        waitUntil { inCart().isNotEmpty() }
        assertEquals(listOf("51", "BET-12345"), inCart().map { it.productBundleId } + inCart().map { it.recipientIdentifier })
        // Add to cart stays on the screen with its toast (checkout now is the button that opens the cart).
        waitUntil { viewModel.toastStateHelper.stateFlow.value == AddToCartToastAction.INSTANCE }

        // Buy now goes to the payment with the bundle, the bet id and the amount.
        ActionFunctionRef(viewModel, 7).invoke()
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("51", "BET-12345", BigDecimal("20")), listOf(bought.productBundleId, bought.recipientIdentifier, bought.userInputAmount))
        waitUntil { sent.count { it is ProductBundleClickedEvent } == 2 }
        val clicks = sent.filterIsInstance<ProductBundleClickedEvent>().map { it.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams }
        assertEquals(listOf(ScreenName.Betting to EventName.ADD_TO_CART, ScreenName.Betting to EventName.BUY_NOW), clicks.map { it.screenName to it.uiElement })
    }

    @Test
    fun onlyABetIdThatPassedItsCheckMayBeBoughtAndASignedInCustomersIsKeptForNextTime() {
        shop.koin.signIn()
        val viewModel = open()
        // Nothing checked yet: the buttons are off and buying fails without adding anything.
        RecipientFunctionRef(viewModel, 4).invoke("20")
        viewModel.startFlow(ButtonAction.ADD_TO_CART)
        waitUntil { viewModel.uiState.value is Visible }
        assertEquals(listOf(false, 0), listOf(viewModel.buttonsEnabled(), inCart().size))

        // A checked bet id gives the order summary; emptying the field drops the check and the summary.
        viewModel.updateInput("BET-777")
        waitUntil { viewModel.betIdCheck() == ValidationState.Valid && viewModel.buttonsEnabled() }
        assertEquals("BET-777", viewModel.variant!!.recipientIdentifier)
        waitUntil { (viewModel.variableInputStepStateHelper.state.value as CheckoutState).orderSummaryInfo != null }
        viewModel.updateInput("")
        waitUntil { !viewModel.buttonsEnabled() }
        assertEquals(ValidationState.InitialOrError, viewModel.betIdCheck())
        assertNull((viewModel.variableInputStepStateHelper.state.value as CheckoutState).orderSummaryInfo)

        // Bought with a bet id, it is saved as the customer's recipient and fills the field the next time.
        viewModel.updateInput("BET-777")
        waitUntil { viewModel.betIdCheck() == ValidationState.Valid }
        viewModel.startFlow(ButtonAction.ADD_TO_CART)
        waitUntil { runBlocking { shop.koin.get<LocalSource>().getRecipients("5") }.recipients.isNotEmpty() }
        val next = open()
        waitUntil { (next.state.value as TextFieldState).text == "BET-777" }
    }
}
