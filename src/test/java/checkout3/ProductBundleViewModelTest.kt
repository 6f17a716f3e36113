/*
 * Builds the product bundle screen for bundle 41 and drives it as a user would. It waits for the
 * bundle to load, then enters a smart card number, which the view model checks with the server. It
 * then adds the line to the cart or starts a direct payment, and both carry that number. Button
 * actions are issued only after the server's answer is cached in cachedRecipientDetails. The
 * second test uses ViewModelFunction by index to set the number, pick a package and toggle the
 * favourite, then reads the bundle state and the toast flow.
 */
package checkout3

import app.checkout.CartItem
import app.checkout11.AddToFavoriteToastAction
import app.checkout11.RemoveFromFavoriteToastEvent
import app.checkout12.ButtonAction
import app.model.BuyNow
import app.model.Id2
import app.model.PriceValue
import app.model.Subscription
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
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
        // A non-empty recipientIdentifierState marks the end of loading; here it holds the
        // provider's name.
        waitUntil { viewModel.recipientIdentifierState.value.isNotEmpty() }
        assertEquals(listOf("Satellite TV Nigeria", "Compact Bouquet", "recipient_identifier_label_smart_card_number"), listOf(viewModel.recipientIdentifierState.value, viewModel.cachedPriceDetails!!.name, viewModel.serviceType.value))

        // The smart card number is checked with the server as it is typed.
        viewModel.recipientIdentifierFieldChangeRequested("4131953321")
        // The actions below run only once the server's answer for the number is cached.
        waitUntil { viewModel.cachedRecipientDetails != null }
        viewModel.handleAction(ButtonAction.ADD_TO_CART)
        val cart = shop.koin.get<CheckoutService>()
        // The cart fills asynchronously, so it is polled until a line appears; single() then shows
        // that exactly one line was added.
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        val line = runBlocking { cart.fetchCart() }.items.single() as CartItem
        assertEquals(listOf("41", "4131953321"), listOf(line.productBundleId, line.recipientIdentifier))

        viewModel.handleAction(ButtonAction.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        // Buy now shows up as a BuyNow summary in the payment repository from the same Koin
        // container.
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("41", "4131953321"), listOf(bought.productBundleId, bought.recipientIdentifier))
    }

    @Test
    fun aChosenAddOnPackageIsWhatIsPaidAndTheFavouriteToggleShowsItsToast() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("41"), null, null) }
        viewModel.startAsScreen()
        waitUntil { viewModel.productBundleInfoViewStateHelper.getBundleState() != null }
        // Index 3 takes the smart card number; the wait below is for the server's answer.
        ViewModelFunction(viewModel, 3)("4131953321")
        waitUntil { viewModel.cachedRecipientDetails != null }

        // The package sheet hands back the French bouquet: its price becomes the bundle's price in
        // local currency (5 at 800) and the amount paid.
        ViewModelFunction(viewModel, 1)(Subscription("COMPACT", "FRENCH", "French bouquet", 1, BigDecimal(5)))
        // 5 times 800 gives 4000, the naira price the bundle now shows.
        val price = viewModel.productBundleInfoViewStateHelper.getBundleState()!!.bundlePrice as PriceValue
        assertEquals(listOf("₦", 4000), listOf(price.currencySymbol, price.price.toInt()))
        viewModel.handleAction(ButtonAction.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        // The payment carries the package's own amount, 5, not the converted 4000.
        assertEquals(BigDecimal(5), (payment.paymentSummary as BuyNow).buyNowProductInfo.userInputAmount)

        // Marking the bundle a favourite marks it and shows the added toast; unmarking shows the removed one.
        ViewModelFunction(viewModel, 2)(true)
        // Index 2 toggles the favourite. The wait lets the state flip before the toast is read,
        // since a StateFlow keeps only its latest value.
        waitUntil { viewModel.productBundleInfoViewStateHelper.getBundleState()!!.isFavorite }
        assertEquals(AddToFavoriteToastAction.INSTANCE, viewModel.toastStateHelper.stateFlow.value)
        ViewModelFunction(viewModel, 2)(false)
        waitUntil { !viewModel.productBundleInfoViewStateHelper.getBundleState()!!.isFavorite }
        // The removed toast has replaced the added one in the flow.
        assertEquals(RemoveFromFavoriteToastEvent.INSTANCE, viewModel.toastStateHelper.stateFlow.value)
    }
}
