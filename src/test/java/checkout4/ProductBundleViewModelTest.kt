package checkout4

import app.checkout.CartItem
import app.checkout12.CartAnalyticsEvent
import app.model.BuyNow
import app.model.Id2
import app.payments.CheckoutService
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

        // Buy now goes to the payment with the bundle and the same recipient, for the bundle's price.
        viewModel.submitRecipient(CartAnalyticsEvent.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("41", "2348012345678"), listOf(bought.productBundleId, bought.recipientIdentifier))
    }
}
