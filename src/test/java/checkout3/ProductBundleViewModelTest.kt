package checkout3

import app.checkout.CartItem
import app.checkout12.ButtonAction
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

/** J16: a Vas2Net TV bundle and its smart card number (product_tv_client_details), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aTvBundleWithItsSmartCardNumberGoesToTheCartOrStraightToPayment() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("41"), null, null) }
        viewModel.startAsScreen()
        waitUntil { viewModel.recipientIdentifierState.value.isNotEmpty() }
        assertEquals(listOf("Satellite TV Nigeria", "Compact Bouquet"), listOf(viewModel.recipientIdentifierState.value, viewModel.cachedPriceDetails!!.name))

        // The smart card number is checked with the server as it is typed.
        viewModel.recipientIdentifierFieldChangeRequested("4131953321")
        waitUntil { viewModel.cachedRecipientDetails != null }
        viewModel.handleAction(ButtonAction.ADD_TO_CART)
        val cart = shop.koin.get<CheckoutService>()
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        val line = runBlocking { cart.fetchCart() }.items.single() as CartItem
        assertEquals(listOf("41", "4131953321"), listOf(line.productBundleId, line.recipientIdentifier))

        viewModel.handleAction(ButtonAction.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("41", "4131953321"), listOf(bought.productBundleId, bought.recipientIdentifier))
    }
}
