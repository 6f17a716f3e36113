package app.productbundle

import app.checkout.CartItem
import app.checkout.RecipientLoader
import app.checkout11.CartViewModel
import app.checkout11.PriceRangeLimit
import app.checkout12.CartAnalyticsEvent
import app.model.BuyNow
import app.earn.rewardsOn
import app.model.Id2
import app.network.signIn
import app.payments.CheckoutService
import app.ui.input.Invalid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import checkout5.BottomButtonsState
import eligibility.status.SignInRequired
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import payment2.DirectPaymentRepository
import recipient.input.Recipient

/** J16: a Blue Label electricity token for a meter (product_blue_label_electricity_client_details), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun screen() = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("71"), "electricity", "products") }
        .also { it.startAsScreen(); waitUntil { !it.isLoading.value } }

    private fun ProductBundleViewModel.type(meter: String, amount: String) {
        onAmountChanged(meter)
        emailFieldHelper.updateEmail("ada@shop.example")
        phoneNumberFieldStateHelper.updatePhoneNumber("8031234567")
        variableInputStepStateHelper.validateAmount(true, amount, PriceRangeLimit(BigDecimal.ONE, BigDecimal(100)))
    }

    private fun ProductBundleViewModel.buttons() = productBundleBottomButtonsHelper.state.value as BottomButtonsState

    @Test
    fun aMeterWithAnAmountGoesToTheCartAndIsSavedForNextTime() {
        shop.koin.signIn()
        val viewModel = screen()
        assertEquals(listOf("Prepaid Electricity", "Electricity token"), listOf(viewModel.headerTitle.value, viewModel.headerSubtitle.value))
        viewModel.type("0123456789", "25")
        waitUntil { viewModel.buttons().buttonsEnabled }

        // The cart line carries the meter; the meter with its contact is saved.
        viewModel.onBuyClicked(CartAnalyticsEvent.ADD_TO_CART)
        val cart = shop.koin.get<CheckoutService>()
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        val line = runBlocking { cart.fetchCart() }.items.single() as CartItem
        assertEquals(listOf("71", "0123456789", 1), listOf(line.productBundleId, line.recipientIdentifier, line.quantity))
        waitUntil { runBlocking { shop.koin.get<RecipientLoader>().fetchRecipient("7") } != null }

        // Opened again, the screen starts from the saved meter, e-mail and phone.
        val again = screen()
        waitUntil { again.formState.value.text == "0123456789" }
        waitUntil { (again.phoneNumberFieldStateHelper.state.value as PhoneNumberTextFieldState).text == "8031234567" }
        assertEquals("ada@shop.example", again.emailFieldHelper.getEmail())
    }

    @Test
    fun theMeterMustBeGivenAndBuyNowPaysTheTypedAmountAndASavedMeterFillsOnlyUntouchedFields() {
        shop.koin.rewardsOn()
        val viewModel = screen()
        // Without a meter the buttons stay off, and the server refuses the purchase: nothing is added.
        // The rewards card follows the typed amount: a guest is asked to sign in.
        viewModel.type("", "25")
        waitUntil { viewModel.cdpCardState.value == SignInRequired.INSTANCE }
        assertTrue(viewModel.formState.value.validationState is Invalid)
        viewModel.onBuyClicked(CartAnalyticsEvent.ADD_TO_CART)
        waitUntil { viewModel.uiState.value is Visible }
        assertEquals(false, viewModel.buttons().buttonsEnabled)
        assertEquals(emptyList<Any>(), runBlocking { shop.koin.get<CheckoutService>().fetchCart() }.items)

        // Buy now goes to the payment with the meter and the typed amount.
        viewModel.onAmountChanged("0123456789")
        waitUntil { viewModel.buttons().buttonsEnabled }
        viewModel.onBuyClicked(CartAnalyticsEvent.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("71", "0123456789", BigDecimal(25)), listOf(bought.productBundleId, bought.recipientIdentifier, bought.userInputAmount))

        // A saved meter arriving once the customer has typed leaves the fields as typed.
        val saved = Recipient("9", "Home", "7", true, "5555555555", null, "obi@shop.example", null, null, emptyMap<String, String>())
        BundleEventFunction(viewModel, 0).invoke(saved)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("0123456789", "ada@shop.example"), listOf(viewModel.formState.value.text, (viewModel.emailFieldHelper.emailState.value as TextFieldState).text))
    }
}
