package app.checkout12

import app.checkout.CartItem
import app.model.AddToCartData
import app.model.Id2
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.Visible
import com.seltavan.common.AppError
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J16: choosing a bundle's quantity and recipient (product_default_product_bundle_quantity), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aBundleWithItsRecipientGoesToTheCartAfterTheOrderChecks() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("11"), "1", "11", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.pendingRequest != null }
        val bundle = viewModel.selectedBundle!!
        assertEquals("500 Credits", bundle.name)
        // A fixed-price bundle is bought by quantity (one to start), not by a typed amount.
        assertEquals(1, viewModel.getQuantity())
        assertNull(viewModel.getPrice())

        // The product's recipient field (a player id); the server refuses a blank recipient, and
        // more than ten of a bundle in one order.
        runBlocking { viewModel.applyRecipientLocationV3(viewModel.pendingRequest!!, null) }
        assertEquals("Player ID", viewModel.recipientIdentifierFieldStateHelper.getState().label)
        fun refusal(quantity: Int) = (runCatching { runBlocking { viewModel.validateProductBundle(bundle, quantity) } }.exceptionOrNull() as AppError.Network.ApiError).code
        assertEquals(422, refusal(1))
        viewModel.recipientIdentifierFieldStateHelper.updateText("12345678")
        runBlocking { viewModel.validateProductBundle(bundle, 10) }
        assertEquals(422, refusal(11))

        viewModel.onPurchaseClicked(PurchaseAction.AddToCart)
        val cart = shop.koin.get<CheckoutService>()
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        val line = runBlocking { cart.fetchCart() }.items.single() as CartItem
        assertEquals(listOf("11", "12345678"), listOf(line.productBundleId, line.recipientIdentifier))
    }

    @Test
    fun theCartRefusesAnAirtimeLineWithNoPhoneNumber() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("21"), "2", "21", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.pendingRequest != null }
        // The cart refuses what the server's user-validation refuses for the product; the screen shows it.
        viewModel.onPurchaseClicked(PurchaseAction.AddToCart)
        waitUntil { viewModel.uiState.value is Visible }
        assertEquals("This phone number is not valid", ((viewModel.uiState.value as Visible).throwable as AppError.CartError).message)
        assertEquals(0, runBlocking { shop.koin.get<CheckoutService>().fetchCart() }.items.size)
    }

    @Test
    fun aVariablePriceLineCostsTheTypedAmountAndOneOutOfRangeIsRefused() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("22"), "2", "22", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.pendingRequest != null }
        InputChangeReference(viewModel, 6)("40")
        viewModel.recipientIdentifierFieldStateHelper.updateText("8031112222")
        viewModel.onPurchaseClicked(PurchaseAction.AddToCart)
        val cart = shop.koin.get<CheckoutService>()
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        // 40 dollars at 800 naira each, not the bundle's listed 2,000 naira; the cart's total agrees.
        val summary = runBlocking { cart.fetchCart() }
        val line = summary.items.single() as CartItem
        assertEquals(listOf(0, 0), listOf(line.originalPrice, summary.originalPrice).map { it!!.compareTo(BigDecimal(32000)) })
        // The bundle's range is 1 to 50 dollars: the cart refuses 60 as an error the screen shows.
        val refusal = runCatching { runBlocking { cart.submitAddress(AddToCartData("22", 1, BigDecimal(60), line.recipientIdentifier, null)) } }.exceptionOrNull()
        assertEquals("Enter an amount between 1.0 and 50.0", (refusal as AppError.CartError).message)
    }
}
