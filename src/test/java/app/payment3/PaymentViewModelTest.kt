package app.payment3

import androidx.lifecycle.SavedStateHandle
import app.cart.CartClickReference
import app.cart.CartViewModel
import app.cart.FetchState
import app.forms.ScreenEventHandler
import app.model.AddToCartData
import app.model.EnterOtp
import app.network.signInWithProfile
import app.network.startUpInNigeria
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J21: the seamless payment's hub (seamless_payment_main), as the started program builds it, paying a cart at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aCartGoesToPaymentWithTheProfilesBillingInfoAndThePreferredMethodAndIsPaid() {
        shop.koin.startUpInNigeria()
        shop.koin.signInWithProfile()
        val cart = shop.koin.get<CheckoutService>()
        runBlocking { cart.submitAddress(AddToCartData("11", 2, null, "12345678", null)) }
        val cartScreen = shop.koin.get<CartViewModel>()
        val cartEvents = cartScreen.startAsScreen()
        waitUntil { cartScreen.cartState.value is app.cart.FilledState }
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

        // Pay: the server takes the cart's total and empties the cart; mobile money asks for the code sent to the phone.
        ScreenEventHandler(payment, 3)("")
        waitUntil { events.isNotEmpty() }
        val next = events.single() as DestinationAfterInitialization
        assertEquals("ada@shop.example", next.email)
        assertTrue(next.paymentResult is EnterOtp)
        assertTrue(runBlocking { cart.fetchCart() }.items.isEmpty())
    }
}
