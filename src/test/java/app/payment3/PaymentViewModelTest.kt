package app.payment3

import androidx.lifecycle.SavedStateHandle
import app.cart.CartClickReference
import app.cart.CartViewModel
import app.cart.FetchState
import app.cart.FilledState
import app.forms.ScreenEventHandler
import app.model.AddToCartData
import app.checkout.PaymentProcessor
import app.model.PaymentChannel
import app.model.PaymentInstructions
import app.model.PaymentMethods
import app.model.SelectedMethod
import app.payment2.SelectedMethodEntity
import app.payment2.toSavedSelectedMethod
import app.network.signInWithProfile
import app.network.startUpInNigeria
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment.InstructionStepDto
import payment.PaymentInstructionDto
import payment2.DirectPaymentRepository

/** J21: the seamless payment's hub (seamless_payment_main), as the started program builds it, paying a cart at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aCartGoesToPaymentWithTheProfilesBillingInfoAndThePreferredMethodThenAnotherChosenMethodPaysIt() {
        shop.koin.startUpInNigeria()
        shop.koin.signInWithProfile()
        val cart = shop.koin.get<CheckoutService>()
        runBlocking { cart.submitAddress(AddToCartData("11", 2, null, "12345678", null)) }
        val cartScreen = shop.koin.get<CartViewModel>()
        val cartEvents = cartScreen.startAsScreen()
        waitUntil { cartScreen.cartState.value is FilledState }
        CartClickReference(cartScreen, 0)()
        waitUntil { FetchState.idle in cartEvents }

        // The summary is the cart's (2 x 4,000 naira), the billing info the profile's, the method Ada's preferred mobile money.
        val payment = shop.koin.get<PaymentViewModel> { parametersOf(SavedStateHandle()) }
        val events = payment.startAsScreen()
        val loaded = shop.await { payment.getCurrentPaymentState() }
        assertEquals(0, BigDecimal(8000).compareTo(loaded.paymentSummaryState.total))
        assertEquals(ValidState("Ada Obi", "ada@shop.example", "+234 8031234567", false), loaded.billingInfoItemState)
        val method = loaded.paymentMethodItemState as SelectedPaymentChannel
        assertEquals("Mobile money", method.name)
        assertEquals(Phone("2348031234567"), method.extraInfo)
        assertTrue(loaded.makePaymentButtonEnabled)

        // The method list hands back bank transfer instead.
        val channels = runBlocking { shop.koin.get<PaymentProcessor>().processPayment(shop.koin.get<DirectPaymentRepository>().buildPaymentBreakdown()) as PaymentMethods }
        val bankTransfer = channels.paymentMethods.map { it as PaymentChannel }.first { it.name == "Bank transfer" }
        ScreenEventHandler(payment, 2)(shop.koin.get<Json>().encodeToString(SelectedMethodEntity.Companion.serializer(), SelectedMethod(bankTransfer, null, null).toSavedSelectedMethod()))
        waitUntil { (payment.getCurrentPaymentState()?.paymentMethodItemState as? SelectedPaymentChannel)?.name == "Bank transfer" }

        // Pay: the server pays the cart and empties it; the bank's instructions come back.
        ScreenEventHandler(payment, 3)("")
        waitUntil { events.isNotEmpty() }
        val next = events.single() as DestinationAfterInitialization
        assertEquals("ada@shop.example", next.email)
        val steps = ((next.paymentResult as PaymentInstructions).data.instructions.single() as PaymentInstructionDto).instructionSteps.map { it as InstructionStepDto }
        assertEquals("0123456789", steps.single { it.instructionMessage == "Account number" }.instructionValue)
        assertTrue(runBlocking { cart.fetchCart() }.items.isEmpty())
    }
}
