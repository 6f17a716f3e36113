/*
 * Tests that the trackers, taken from a started app's Koin, hand the analytics manager events with
 * the expected category, element, action, screen and extra parameters. StartedShop records the
 * sent events in order. next() waits for the following event and advances a cursor, so a test must
 * consume events in the order the trackers send them. The first test ends by checking that no
 * unread event is left. That test walks the payment-method and payment trackers. The second covers
 * cart view, item removal, add-to-cart, search, the social proof card and a product click.
 */
package app.analytics3

import android.os.Bundle
import app.analytics.event.AnalyticsAction
import app.analytics.event.AnalyticsEvent
import app.analytics.event.CartListShownEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.PaymentMethodListShownEvent
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.analytics.event.ProductDetailsAnalyticsData
import app.analytics.event.ScreenName
import app.analytics.event.SearchEvent
import app.analytics.event.CalraTorCardClickedEvent
import app.checkout.CartItem
import app.checkout.DependencyBundle
import app.checkout.DiscountedPrice
import app.checkout.InputSource
import app.checkout.ScreenTrackerDependencies
import app.checkout.ScreenTrackingUseCase2
import app.model.DisplayType
import app.model.PaymentStatus
import app.model.Product
import app.model.ProductBundle
import app.model.ProductType
import app.model.ProductType2
import com.seltavan.domain.model.MsisdnValidationInputType
import app.network.signInWithProfile
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The parameters the trackers' rules put on the events they hand to the analytics manager (J42), the
 * trackers as the started program's Koin builds them, Ada signed in (account country NG) in the shop
 * the start selected (Nigeria).
 */
@RunWith(RobolectricTestRunner::class)
class TrackerEventsTest {
    private val shop = StartedShop()
    /**
     * The recorded list grows as trackers send events; taken counts how many of them the test has
     * already read.
     */
    private val sent = shop.recordEvents()
    private var taken = 0

    @After
    fun tearDown() = shop.close()

    /** The next event the trackers sent (from the program's application scope). */
    private fun next(): AnalyticsEvent {
        // This waits until at least one unread event exists. Returning sent[taken] and then
        // incrementing taken makes consecutive calls read each event once, in send order.
        waitUntil { sent.size > taken }
        return sent[taken++]
    }

    /**
     * The cast holds for these trackers' events; any other params type would throw
     * ClassCastException here.
     */
    private fun nextParams(): DefaultAnalyticsParams = next().analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams

    @Test
    fun eachPaymentStepNamesItsEventAndSendsTheMethodItWasGiven() {
        // Signing in with a profile supplies the account country NG, which appears as
        // accountCountry below.
        shop.koin.signInWithProfile()
        // Status Suspended is sent as the string SUSPENDED. The amount stays a BigDecimal, and the
        // null promo code is still present as a key.
        shop.koin.get<PaymentMethodTracker2>()
            .sendPaymentMethodEvent(ScreenName.PAYMENT_METHODS, PaymentMethodsAnalyticsData("card-7", PaymentStatus.Suspended), "NGN", BigDecimal("1500"), null)
        // next() is used instead of nextParams() wherever the event's class is checked as well as
        // its parameters.
        val event = next()
        assertTrue(event is PaymentSelectMethodClickedEvent)
        val params = event.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(listOf(EventCategory.OTHER, EventName.SELECT_FROM_LIST, AnalyticsAction.CLICK), listOf(params.featureGroup, params.uiElement, params.action))
        // Both countries are NG here: one from the signed-in account and one from the shop the
        // start selected.
        assertEquals(listOf(ScreenName.PAYMENT_METHODS, "NG", "NG"), listOf(params.screenName, params.accountCountry, params.shopCountry))
        assertEquals(
            mapOf(
                EventParam.PAYMENT_METHOD_ID to "card-7",
                EventParam.PAYMENT_METHOD_AVAILABILITY to "SUSPENDED",
                EventParam.CURRENCY to "NGN",
                EventParam.VALUE to BigDecimal("1500"),
                EventParam.PROMO_CODE to null,
            ),
            params.additionalParams,
        )

        // The method lists join their per-method flags in list order.
        shop.koin.get<SavedMethodsTracker>().launchTracking(
            ScreenName.PAYMENT_METHODS,
            listOf(
                SavedPaymentMethodsAnalyticsData("a", PaymentStatus.Active, false),
                SavedPaymentMethodsAnalyticsData("b", PaymentStatus.InActive, true),
            ),
            "NGN", null, "SAVE10",
        )
        // Two methods give two comma-joined entries per field: ids a,b and indices 0,1. Saved is
        // true for both, default follows each entry's flag (false,true), and availability reads
        // true for Active and false for InActive.
        val saved = nextParams()
        assertEquals(listOf(EventCategory.SAVED, EventName.LIST_METHODS), listOf(saved.featureGroup, saved.uiElement))
        assertEquals(
            listOf("a,b", "0,1", "true,true", "false,true", "true,false", "SAVE10"),
            listOf(EventParam.PAYMENT_METHOD_ID, EventParam.PAYMENT_METHOD_INDEX, EventParam.PAYMENT_METHOD_SAVED, EventParam.PAYMENT_METHOD_DEFAULT, EventParam.PAYMENT_METHOD_AVAILABILITY, EventParam.PROMO_CODE).map { saved.additionalParams[it] },
        )
        // An empty list still sends the event, with empty joined strings.
        shop.koin.get<ListMethodsTracker>().launchTracking(ScreenName.PAYMENT_METHODS, emptyList(), "NGN", BigDecimal.TEN, null)
        // This list tracker files under OTHER with LIST_SUBMETHODS, whereas the saved list used
        // SAVED with LIST_METHODS.
        val submethods = nextParams()
        assertEquals(listOf(EventCategory.OTHER, EventName.LIST_SUBMETHODS), listOf(submethods.featureGroup, submethods.uiElement))
        assertEquals(listOf("", ""), listOf(submethods.additionalParams[EventParam.PAYMENT_METHOD_ID], submethods.additionalParams[EventParam.PAYMENT_METHOD_INDEX]))

        // EnterInfoTracker is invoked directly as a function, with only the screen name.
        shop.koin.get<EnterInfoTracker>()(ScreenName.PAYMENT_METHODS)
        assertEquals(EventName.ENTER_INFO, nextParams().uiElement)

        // Without a selected method nothing is sent: the next event is the selected method's.
        val select = shop.koin.get<PaymentMethodSelectTracker>()
        // If this null-method call sent an event, the cursor would read it next and the wallet
        // check below would fail.
        select.launchPaymentMethodSelectionTracking(ScreenName.PAYMENT_METHODS, null, "NGN", null, null)
        select.launchPaymentMethodSelectionTracking(ScreenName.PAYMENT_METHODS, PaymentMethodsAnalyticsData("wallet", PaymentStatus.Active), "NGN", null, null)
        // The select tracker files under SAVED, while the earlier method click used OTHER for the
        // same SELECT_FROM_LIST element.
        val selected = nextParams()
        assertEquals(listOf(EventCategory.SAVED, EventName.SELECT_FROM_LIST), listOf(selected.featureGroup, selected.uiElement))
        assertEquals(
            mapOf(
                EventParam.PAYMENT_METHOD_ID to "wallet",
                EventParam.PAYMENT_METHOD_AVAILABILITY to "ACTIVE",
                EventParam.CURRENCY to "NGN",
                EventParam.VALUE to null,
                EventParam.PROMO_CODE to null,
            ),
            selected.additionalParams,
        )

        runBlocking {
            // An empty promo code stays an empty string in the parameters; it does not become
            // null.
            shop.koin.get<PaymentInitiationTracker>().trackPaymentInitiation(ScreenName.PAYMENTS, null, "bank_transfer", "NGN", BigDecimal("2500"), "")
        }
        val initiated = nextParams()
        assertEquals(listOf(EventName.INITIATE_PAYMENT, AnalyticsAction.CLICK), listOf(initiated.uiElement, initiated.action))
        assertEquals(
            mapOf(EventParam.PAYMENT_METHOD_ID to "bank_transfer", EventParam.CURRENCY to "NGN", EventParam.VALUE to BigDecimal("2500"), EventParam.PROMO_CODE to ""),
            initiated.additionalParams,
        )

        // InActive is sent as INACTIVE. This tracker reports a SHOWN action on the DEFAULT_METHOD
        // element rather than a click.
        shop.koin.get<PaymentEventTracker2>()
            .launchPaymentTracking(ScreenName.PAYMENTS, PaymentMethodsAnalyticsData("card", PaymentStatus.InActive), "NGN", BigDecimal.ONE, "SAVE10")
        val shown = nextParams()
        assertEquals(listOf(EventCategory.GENERIC, EventName.DEFAULT_METHOD, AnalyticsAction.SHOWN), listOf(shown.featureGroup, shown.uiElement, shown.action))
        assertEquals(listOf("card", "INACTIVE", "SAVE10"), listOf(EventParam.PAYMENT_METHOD_ID, EventParam.PAYMENT_METHOD_AVAILABILITY, EventParam.PROMO_CODE).map { shown.additionalParams[it] })
        // Equal counts prove the trackers sent no event beyond those this test read.
        assertEquals(taken, sent.size)
    }

    /**
     * runBlocking supplies the CoroutineScope that the removal continuation is invoked with.
     */
    @Test
    fun cartAndShopEventsCarryTheirLinesAndHowTheQueryWasEntered() = runBlocking {
        // The cart's view sends one item bundle per line; discount and promotion name are left out of a line that has none.
        val lines = arrayListOf(
            ProductDetailsAnalyticsData(2, "Gift card", "p1", "100 NGN", null, "NGN", null, BigDecimal("100")),
            ProductDetailsAnalyticsData(1, "Top-up", "p2", "50 NGN", "Summer", "NGN", BigDecimal("5"), BigDecimal("50")),
        )
        // Each cart line becomes one item bundle. Quantity is read back as a Long and price as a
        // Double, so the first line gives 2 and 100.0.
        shop.koin.get<CartTracker>().trackViewCart(ScreenName.Cart, null, lines)
        val viewed = next()
        assertTrue(viewed is CartListShownEvent)
        val cart = viewed.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals("view_cart" to ScreenName.Cart, cart.eCommerceName to cart.screenName)
        @Suppress("UNCHECKED_CAST")
        val items = cart.additionalParams[EventParam.ITEMS] as Array<Bundle>
        assertEquals(listOf("p1", 2L, 100.0), listOf(items[0].getString("item_id"), items[0].getLong("quantity"), items[0].getDouble("price")))
        assertTrue(!items[0].containsKey("discount") && !items[0].containsKey("promotion_name"))
        // The second line has promotion Summer and discount 5, so both keys appear in its bundle.
        assertEquals("Summer" to 5.0, items[1].getString("promotion_name") to items[1].getDouble("discount"))

        // A removed discounted line for which the server gave no discount amount: the discount is what was taken off.
        val line = CartItem(
            "c1", "p1", "b1", "Gift card", "1000 NGN", "ada@shop.example", null,
            DiscountedPrice(BigDecimal("1.2E+3"), BigDecimal("1E+3"), null), null, null, 5, 2, true, null, "NGN",
        )
        // The discount comes from the two prices: 1.2E+3 minus 1E+3 gives 200, written plainly, as
        // price 1000 is. The promotion id is empty while the promotion name stays null.
        ListTrackingContinuation(shop.koin.get<ItemRemoveTracker>(), ScreenName.Cart, line).invoke(this)
        val removed = nextParams()
        assertEquals(listOf(EventName.ITEM_REMOVE, ScreenName.Cart), listOf(removed.uiElement, removed.screenName))
        assertEquals(
            mapOf(
                EventParam.ITEM_NAME to "Gift card",
                EventParam.ITEM_ID to "p1",
                EventParam.ITEM_VARIANT to "1000 NGN",
                EventParam.DISCOUNT to "200",
                EventParam.PROMOTION_NAME to null,
                EventParam.PROMOTION_ID to "",
                EventParam.CURRENCY to "NGN",
                EventParam.PRICE to "1000",
                EventParam.QUANTITY to "2",
            ),
            removed.additionalParams,
        )
        // Adding no lines still sends the add-to-cart event, with an empty item list.
        shop.koin.get<AddToCartTracker>().trackAddToCart(ScreenName.Cart, arrayListOf())
        // The add-to-cart event carries add_to_cart as its e-commerce name and PROCEED_PAY as its
        // element.
        val added = nextParams()
        assertEquals(listOf("add_to_cart", EventName.PROCEED_PAY), listOf(added.eCommerceName, added.uiElement))
        // An empty list still puts a zero-length array under ITEMS; a missing key would make this
        // cast fail.
        assertEquals(0, (added.additionalParams[EventParam.ITEMS] as Array<*>).size)

        // The search bar's click and input name how the query was entered.
        shop.koin.get<ScreenTrackingUseCase2>()(ScreenName.Shop, InputSource.Voice)
        val clicked = next()
        assertTrue(clicked is SearchEvent)
        val click = clicked.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(listOf(EventCategory.SEARCH, EventName.BAR, AnalyticsAction.CLICK), listOf(click.featureGroup, click.uiElement, click.action))
        assertEquals(mapOf(EventParam.INPUT_TYPE to "voice"), click.additionalParams)
        // With a query, the tracker adds SEARCH_QUERY beside the input type and reports an INPUT
        // action on the Search screen.
        shop.koin.get<ScreenTrackerDependencies>()(ScreenName.Search, InputSource.Keyboard, "gems")
        val input = nextParams()
        assertEquals(AnalyticsAction.INPUT to ScreenName.Search, input.action to input.screenName)
        assertEquals(mapOf(EventParam.INPUT_TYPE to "keyboard", EventParam.SEARCH_QUERY to "gems"), input.additionalParams)
        // The social proof card's click.
        shop.koin.get<DependencyBundle>()(ScreenName.Shop)
        val cardClicked = next()
        assertTrue(cardClicked is CalraTorCardClickedEvent)
        val card = cardClicked.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(listOf(EventCategory.SOCIAL_PROOF, EventName.CARD, AnalyticsAction.CLICK), listOf(card.featureGroup, card.uiElement, card.action))

        // A bundle without price, discount, promotion or local currency sends zero or empty for them.
        val product = Product("p2", "ng-airtime", "Airtime Nigeria", ProductType.AIRTIME, MsisdnValidationInputType.MSISDN, DisplayType.Card,
            null, null, null, null, null, null, null, null, null, null, ProductType2.DIRECT_TOPUP)
        // Per the expected map, the absent amounts come out as "0" and the absent texts as "",
        // while quantity 3 comes from the bundle.
        val bundle = ProductBundle(
            "b21", "ng-500", "500 NGN", "Airtime Nigeria", null, "p2", true, null, null, null, "$",
            BigDecimal.ONE, 3, null, null, null, null, 1, true, null, false, BigDecimal.ONE, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            arrayListOf<Any>(), "g1", null, null, null, null, null, false, arrayListOf<Any>(),
        )
        // The EventName.ITEM passed in becomes the event's uiElement, under category GENERIC with
        // a CLICK action.
        shop.koin.get<ProductEventTracker>().launchProductEvent(ScreenName.Shop, product, bundle, EventName.ITEM)
        val item = nextParams()
        assertEquals(listOf(EventCategory.GENERIC, EventName.ITEM, AnalyticsAction.CLICK), listOf(item.featureGroup, item.uiElement, item.action))
        assertEquals(
            mapOf(
                EventParam.ITEM_NAME to "Airtime Nigeria",
                EventParam.ITEM_ID to "p2",
                EventParam.ITEM_VARIANT to "500 NGN",
                EventParam.DISCOUNT to "0",
                EventParam.PROMOTION_NAME to "",
                EventParam.PROMOTION_ID to "",
                EventParam.CURRENCY to "",
                EventParam.PRICE to "0",
                EventParam.QUANTITY to "3",
            ),
            item.additionalParams,
        )
    }
}
