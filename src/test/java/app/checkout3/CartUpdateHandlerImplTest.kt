package app.checkout3

import app.model.AddToCartData
import app.payments.CheckoutService
import app.ui.state.StartedShop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19/J21: a payment screen's check that the cart it pays for did not change meanwhile, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartUpdateHandlerImplTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun thePaymentGoesOnWhileTheCartsCountIsTheOneShownAndStopsOnceItChanged() = runBlocking {
        shop.koin.get<CheckoutService>().submitAddress(AddToCartData("11", 2, null, "12345678", null))
        val check = shop.koin.get<CartPromotions>()
        val went = mutableListOf<Int?>()

        // No count shown (a single product, not the cart), then the cart's own count (2): the payment goes on.
        check.handleCartUpdate(null) { went += null }
        check.handleCartUpdate(2) { went += 2 }
        assertEquals(listOf(null, 2), went)
        assertFalse(check.cartUpdatedFlow.value)

        // Another line was added elsewhere: the payment stops and the screen is told, for good.
        shop.koin.get<CheckoutService>().submitAddress(AddToCartData("21", 1, null, "08031112222", null))
        check.handleCartUpdate(2) { went += -1 }
        assertEquals(listOf(null, 2), went)
        assertTrue(check.cartUpdatedFlow.value)
        check.handleCartUpdate(null) { went += null }
        assertTrue(check.cartUpdatedFlow.value)
    }
}
