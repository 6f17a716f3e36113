package app.bundle

import app.auth2.AuthModalData
import app.checkout.CartItem
import app.checkout12.ButtonAction
import app.model.BuyNow
import app.earn.rewardsOn
import app.model.Id2
import app.network.signInWithProfile
import eligibility.status.EarnPointsUpTo
import java.math.BigDecimal
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.seltavan.common.AppError
import com.seltavan.domain.model.EmailValidationInputType
import com.seltavan.shop.ui.auth.AuthFlowType
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J16: a game bundle's quantity and player (product_game_product_bundle_quantity), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The screen for bundle 11 (500 Credits of the game product 1), opened from a link with [queryId] and [userToken], loaded. */
    private fun openedScreen(queryId: String? = null, userToken: String? = null): Pair<ProductBundleViewModel, List<Any?>> {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("11"), null, queryId, userToken) }
        val events = viewModel.startAsScreen()
        // The load sets up the product's recipient field: a player id.
        waitUntil { viewModel.recipientIdentifierFieldStateHelper.getState().label == "Player ID" }
        return viewModel to events
    }

    @Test
    fun aPlayersBundleIsBoughtNowOrAddedToTheCart() {
        val (viewModel, _) = openedScreen()
        assertEquals("500 Credits", viewModel.selectedBundle!!.name)
        viewModel.recipientIdentifierFieldStateHelper.updateText("12345678")

        // Buy now checks the player and the order's limit, then pays for the counter's quantity (one).
        viewModel.selectBundle(ButtonAction.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        assertEquals(listOf("1", "11", 1, "12345678"), listOf(bought.productId, bought.productBundleId, bought.quantity, bought.recipientIdentifier))

        // Add to cart puts the checked player's bundle in the cart.
        viewModel.selectBundle(ButtonAction.ADD_TO_CART)
        val cart = shop.koin.get<CheckoutService>()
        waitUntil { runBlocking { cart.fetchCart() }.items.isNotEmpty() }
        val line = runBlocking { cart.fetchCart() }.items.single() as CartItem
        assertEquals(listOf("11", 1, "12345678"), listOf(line.productBundleId, line.quantity, line.recipientIdentifier))
    }

    @Test
    fun aClaimFollowsThePlayerCheckAndOnlyALinkWithQueryAndUserTokenCountsAConversion() {
        val (viewModel, events) = openedScreen(queryId = "query-1")
        // Without a player the server refuses the check: the claim shows the error and does not succeed.
        viewModel.selectBundle(ButtonAction.CLAIM)
        waitUntil { viewModel.uiState.value is Visible }
        assertEquals(422, ((viewModel.uiState.value as Visible).throwable as AppError.Network.ApiError).code)
        // Checked, the claim ends in its success, named after the bundle.
        viewModel.recipientIdentifierFieldStateHelper.updateText("12345678")
        viewModel.selectBundle(ButtonAction.CLAIM)
        waitUntil { ClaimSuccess("500 Credits") in events }
        // Checkout now adds the bundle and opens the cart; back closes the screen.
        val opened = CopyOnWriteArrayList<Any>()
        shop.stepScope.launch { for (event in viewModel._cartEvents) opened += event }
        viewModel.selectBundle(ButtonAction.CHECKOUT_NOW)
        waitUntil { opened.isNotEmpty() }
        viewModel.load()
        waitUntil { BackAction.INSTANCE in events }

        // This link had no user token, so none of that reached Algolia Insights; a link with both
        // gives the conversion of the product to its query and user.
        val (linked, linkedEvents) = openedScreen(queryId = "query-2", userToken = "user-2")
        linked.recipientIdentifierFieldStateHelper.updateText("12345678")
        linked.selectBundle(ButtonAction.CLAIM)
        waitUntil { linkedEvents.isNotEmpty() && insightsEvents().isNotEmpty() }
        val conversion = insightsEvents().single()
        assertEquals(listOf("conversion", "Add to cart", "query-2", "user-2", "[\"1\"]"),
            listOf("eventType", "eventName", "queryID", "userToken", "objectIDs").map { (conversion[it] as? JsonPrimitive)?.content ?: conversion[it].toString() })
        assertTrue(linkedEvents.single() is ClaimSuccess)
    }

    @Test
    fun theLoginIsOfferedOnlyAValidTypedEmail() {
        val (viewModel, _) = openedScreen()
        val logins = CopyOnWriteArrayList<AuthModalData>()
        shop.stepScope.launch { for (data in viewModel.navigationEvents) logins += data }
        val field = viewModel.recipientIdentifierFieldStateHelper
        fun offered(): String? {
            viewModel.openLoginFlow()
            waitUntil { logins.isNotEmpty() }
            return logins.removeAt(0).also { assertEquals(AuthFlowType.Login, it.authFlowType) }.suggestedEmail
        }
        // A player id is no e-mail; in an e-mail field only a valid address is handed to the login.
        field.updateText("ada@example.com")
        assertNull(offered())
        field.updateState(null, EmailValidationInputType.EMAIL, "E-mail", null, null, "")
        field.updateText("ada@example")
        assertNull(offered())
        field.updateText("ada@example.com")
        assertEquals("ada@example.com", offered())
    }

    /** The events the app sent to Algolia Insights (the stand-in at the setting algolia_insights_url). */
    private fun insightsEvents() = shop.server.received.filter { it.path == "/insights/1/events" }
        .flatMap { Json.parseToJsonElement(it.body).jsonObject.getValue("events").jsonArray.map { e -> e.jsonObject } }

    @Test
    fun aSignedInCustomerSeesThePointsTheBundleEarns() {
        shop.koin.rewardsOn()
        shop.koin.signInWithProfile()
        val (viewModel, _) = openedScreen()
        // 500 Credits (5 dollars, 4,000 naira) earn 5 points, worth 400 naira: 10 % of the price.
        val earned = shop.await { viewModel._selectedRecipient.value as? EarnPointsUpTo }
        assertEquals(listOf<Any>(5L, 0, 10), listOf(earned.cdpValue, BigDecimal(400).compareTo(earned.amountValue), earned.percentageOfWholePurchase))
    }
}
