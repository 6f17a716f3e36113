package app.cart

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.checkout.CartItem
import app.model.AddToCartData
import app.model.CartMultipleProducts
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J19: a guest's cart sheet changes a quantity, and its checkout opens the payment hub (payment_flow) in the sheet with the cart's lines. */
@RunWith(RobolectricTestRunner::class)
class CartSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theCartsCheckoutOpensThePaymentHubWithTheCartsLines() {
        runBlocking {
            shop.koin.get<CheckoutService>().submitAddress(AddToCartData("11", 1, null, "12345678", null))
            shop.koin.get<CheckoutService>().submitAddress(AddToCartData("21", 1, null, "08031112222", null))
        }
        // The top bar's cart button opens the sheet (the dashboard's cart request).
        shop.showDashboard()
        val cart = (hasText("Shopping Cart") or hasContentDescription("Shopping Cart")) and hasClickAction()
        waitUntil { compose.onAllNodes(cart).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(cart).onFirst().performClick()
        waitUntil { compose.shows("NGN 1,000 Airtime") }

        compose.onAllNodesWithContentDescription("Increase quantity")[0].performClick()
        // The cart reloads from the server: its total is then 2 x 4,000 + 1 x 1,000 naira.
        waitUntil { compose.shows("₦9,000.00") }
        compose.onNodeWithText("PROCEED TO PAY").performClick()
        // The hub, in the cart's sheet, pays the two lines (a loaded machine answers slowly).
        waitUntil(90) { compose.shows("Pay ₦9,000.00") }
        val lines = (shop.koin.get<DirectPaymentRepository>().paymentSummary as CartMultipleProducts).cartItems
        assertEquals(listOf("11" to 2, "21" to 1), lines.map { it.productBundleId to it.quantity })

        // A payment empties the server's cart: back from the payment flow, the cart shows the server's cart.
        runBlocking { shop.koin.get<CheckoutService>().let { c -> c.fetchCart().items.forEach { c.addItem((it as CartItem).id) } } }
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        waitUntil { compose.shows("Your shopping cart is empty") }
    }
}
