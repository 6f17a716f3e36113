package app.analytics3

import android.app.Application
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
import app.coroutines.EmptyCoroutineScope
import app.model.DisplayType
import app.model.PaymentStatus
import app.model.Product
import app.model.ProductBundle
import app.model.ProductType
import app.model.ProductType2
import app.model.Profile
import com.seltavan.domain.model.MsisdnValidationInputType
import app.prefs.fixedProfile
import app.prefs.nigeriaOnlyRegions
import app.ui.state.RecordedEvents
import java.math.BigDecimal
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parameters the trackers' rules put on the events they hand to the analytics manager (J42). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerEventsTest {

    /** What the trackers send, as AnalyticsTracker would receive it. */
    private val sent = LinkedBlockingQueue<AnalyticsEvent>()
    private val analytics = RecordedEvents(sent)

    private val profile = Profile("u1", "ada@shop.example", null, null, "Ada", "Obi", "ada", "EG", "Egypt", "en", null, null, null, null, null)
    private val profiles = fixedProfile(profile)

    private fun regions() = nigeriaOnlyRegions()

    private fun nextParams(): DefaultAnalyticsParams {
        val event = sent.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no event was sent")
        return event.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
    }

    @Test
    fun paymentMethodSelectionCarriesScreenCurrencyAndMethod() {
        val regions = regions()
        runBlocking { regions.selectCountry("NG") }
        PaymentMethodTracker2(EmptyCoroutineScope(), regions, analytics, profiles)
            .sendPaymentMethodEvent(ScreenName.PAYMENT_METHODS, PaymentMethodsAnalyticsData("card-7", PaymentStatus.Suspended), "NGN", BigDecimal("1500"), null)

        val event = sent.poll(10, TimeUnit.SECONDS)
        assertTrue(event is PaymentSelectMethodClickedEvent)
        val params = event!!.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(EventCategory.OTHER, params.featureGroup)
        assertEquals(EventName.SELECT_FROM_LIST, params.uiElement)
        assertEquals(AnalyticsAction.CLICK, params.action)
        assertEquals(ScreenName.PAYMENT_METHODS, params.screenName)
        assertEquals("EG", params.accountCountry)
        assertEquals("NG", params.shopCountry)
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
    }

    @Test
    fun methodListsJoinTheirPerMethodFlagsInListOrder() {
        // No country is selected here: the list events send a null shop country.
        val regions = regions()
        SavedMethodsTracker(EmptyCoroutineScope(), regions, analytics, profiles).launchTracking(
            ScreenName.PAYMENT_METHODS,
            listOf(
                SavedPaymentMethodsAnalyticsData("a", PaymentStatus.Active, false),
                SavedPaymentMethodsAnalyticsData("b", PaymentStatus.InActive, true),
            ),
            "NGN", null, "SAVE10",
        )
        val saved = nextParams()
        assertEquals(EventCategory.SAVED, saved.featureGroup)
        assertEquals(EventName.LIST_METHODS, saved.uiElement)
        assertNull(saved.shopCountry)
        assertEquals("a,b", saved.additionalParams[EventParam.PAYMENT_METHOD_ID])
        assertEquals("0,1", saved.additionalParams[EventParam.PAYMENT_METHOD_INDEX])
        assertEquals("true,true", saved.additionalParams[EventParam.PAYMENT_METHOD_SAVED])
        assertEquals("false,true", saved.additionalParams[EventParam.PAYMENT_METHOD_DEFAULT])
        assertEquals("true,false", saved.additionalParams[EventParam.PAYMENT_METHOD_AVAILABILITY])
        assertEquals("SAVE10", saved.additionalParams[EventParam.PROMO_CODE])

        ListMethodsTracker(EmptyCoroutineScope(), regions, analytics, profiles).launchTracking(
            ScreenName.PAYMENT_METHODS, emptyList(), "NGN", BigDecimal.TEN, null,
        )
        val submethods = nextParams()
        assertEquals(EventCategory.OTHER, submethods.featureGroup)
        assertEquals(EventName.LIST_SUBMETHODS, submethods.uiElement)
        // An empty list still sends the event, with empty joined strings.
        assertEquals("", submethods.additionalParams[EventParam.PAYMENT_METHOD_ID])
        assertEquals("", submethods.additionalParams[EventParam.PAYMENT_METHOD_INDEX])
    }

    @Test
    fun enterInfoSendsAnEmptyShopCountryWhenNoneIsSelected() {
        EnterInfoTracker(EmptyCoroutineScope(), regions(), analytics, profiles)(ScreenName.PAYMENT_METHODS)
        val params = nextParams()
        assertEquals(EventName.ENTER_INFO, params.uiElement)
        assertEquals("EG", params.accountCountry)
        assertEquals("", params.shopCountry)
    }

    @Test
    fun cartViewSendsOneItemBundlePerCartLine() = runBlocking {
        val lines = arrayListOf(
            ProductDetailsAnalyticsData(2, "Gift card", "p1", "100 NGN", null, "NGN", null, BigDecimal("100")),
            ProductDetailsAnalyticsData(1, "Top-up", "p2", "50 NGN", "Summer", "NGN", BigDecimal("5"), BigDecimal("50")),
        )
        CartTracker(EmptyCoroutineScope(), regions(), analytics, profiles).trackViewCart(ScreenName.Cart, profile, lines)

        val event = sent.poll(10, TimeUnit.SECONDS)
        assertTrue(event is CartListShownEvent)
        val params = event!!.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals("view_cart", params.eCommerceName)
        assertEquals(ScreenName.Cart, params.screenName)
        @Suppress("UNCHECKED_CAST")
        val items = params.additionalParams[EventParam.ITEMS] as Array<Bundle>
        assertEquals(2, items.size)
        assertEquals("p1", items[0].getString("item_id"))
        assertEquals(2L, items[0].getLong("quantity"))
        assertEquals(100.0, items[0].getDouble("price"), 0.0)
        // Discount and promotion name are left out of a line that has none.
        assertTrue(!items[0].containsKey("discount") && !items[0].containsKey("promotion_name"))
        assertEquals("Summer", items[1].getString("promotion_name"))
        assertEquals(5.0, items[1].getDouble("discount"), 0.0)
    }

    @Test
    fun shopScreenEventsNameTheirElementAndTheSearchOnesHowTheQueryWasEntered() {
        val regions = regions()
        runBlocking { regions.selectCountry("NG") }
        ScreenTrackingUseCase2(EmptyCoroutineScope(), regions, analytics, profiles)(ScreenName.Shop, InputSource.Voice)
        val clicked = sent.poll(10, TimeUnit.SECONDS)
        assertTrue(clicked is SearchEvent)
        val click = clicked!!.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(EventCategory.SEARCH to EventName.BAR, click.featureGroup to click.uiElement)
        assertEquals(AnalyticsAction.CLICK, click.action)
        assertEquals(listOf(ScreenName.Shop, "EG", "NG"), listOf(click.screenName, click.accountCountry, click.shopCountry))
        assertEquals(mapOf(EventParam.INPUT_TYPE to "voice"), click.additionalParams)

        ScreenTrackerDependencies(EmptyCoroutineScope(), regions, analytics, profiles)(ScreenName.Search, InputSource.Keyboard, "gems")
        val input = nextParams()
        assertEquals(AnalyticsAction.INPUT, input.action)
        assertEquals(ScreenName.Search, input.screenName)
        assertEquals(mapOf(EventParam.INPUT_TYPE to "keyboard", EventParam.SEARCH_QUERY to "gems"), input.additionalParams)

        // The social proof card's click.
        DependencyBundle(EmptyCoroutineScope(), regions, analytics, profiles)(ScreenName.Shop)
        val cardClicked = sent.poll(10, TimeUnit.SECONDS)
        assertTrue(cardClicked is CalraTorCardClickedEvent)
        val card = cardClicked!!.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(listOf(EventCategory.SOCIAL_PROOF, EventName.CARD, AnalyticsAction.CLICK), listOf(card.featureGroup, card.uiElement, card.action))
    }

    @Test
    fun eachPaymentStepNamesItsEventAndSendsTheMethodItWasGiven() {
        // No shop country is selected: the select and shown trackers send it empty, the initiation one null.
        val regions = regions()
        val select = PaymentMethodSelectTracker(EmptyCoroutineScope(), regions, analytics, profiles)
        // Without a selected method nothing is sent: the next event is the selected method's.
        select.launchPaymentMethodSelectionTracking(ScreenName.PAYMENT_METHODS, null, "NGN", null, null)
        select.launchPaymentMethodSelectionTracking(ScreenName.PAYMENT_METHODS, PaymentMethodsAnalyticsData("wallet", PaymentStatus.Active), "NGN", null, null)
        val selected = nextParams()
        assertEquals(listOf(EventCategory.SAVED, EventName.SELECT_FROM_LIST), listOf(selected.featureGroup, selected.uiElement))
        assertEquals("EG" to "", selected.accountCountry to selected.shopCountry)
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
            PaymentInitiationTracker(EmptyCoroutineScope(), regions, analytics, profiles)
                .trackPaymentInitiation(ScreenName.PAYMENTS, null, "bank_transfer", "NGN", BigDecimal("2500"), "")
        }
        val initiated = nextParams()
        assertEquals(listOf(EventName.INITIATE_PAYMENT, AnalyticsAction.CLICK), listOf(initiated.uiElement, initiated.action))
        assertEquals(null to null, initiated.accountCountry to initiated.shopCountry)
        assertEquals(
            mapOf(EventParam.PAYMENT_METHOD_ID to "bank_transfer", EventParam.CURRENCY to "NGN", EventParam.VALUE to BigDecimal("2500"), EventParam.PROMO_CODE to ""),
            initiated.additionalParams,
        )

        PaymentEventTracker2(EmptyCoroutineScope(), regions, analytics, profiles)
            .launchPaymentTracking(ScreenName.PAYMENTS, PaymentMethodsAnalyticsData("card", PaymentStatus.InActive), "NGN", BigDecimal.ONE, "SAVE10")
        val shown = nextParams()
        assertEquals(listOf(EventCategory.GENERIC, EventName.DEFAULT_METHOD, AnalyticsAction.SHOWN), listOf(shown.featureGroup, shown.uiElement, shown.action))
        assertEquals(listOf("EG", "", "card", "INACTIVE", "SAVE10"), listOf(shown.accountCountry, shown.shopCountry, shown.additionalParams[EventParam.PAYMENT_METHOD_ID], shown.additionalParams[EventParam.PAYMENT_METHOD_AVAILABILITY], shown.additionalParams[EventParam.PROMO_CODE]))
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aRemovedCartLineIsSentWithItsPaidPriceAndDiscountAsPlainText() = runBlocking {
        // A discounted line for which the server gave no discount amount: the discount is what was taken off.
        val line = CartItem(
            "c1", "p1", "b1", "Gift card", "1000 NGN", "ada@shop.example", null,
            DiscountedPrice(BigDecimal("1.2E+3"), BigDecimal("1E+3"), null), null, null, 5, 2, true, null, "NGN",
        )
        ListTrackingContinuation(ItemRemoveTracker(EmptyCoroutineScope(), regions(), analytics, profiles), ScreenName.Cart, line).invoke(this)
        val removed = nextParams()
        assertEquals(listOf(EventName.ITEM_REMOVE, ScreenName.Cart, "EG", null), listOf(removed.uiElement, removed.screenName, removed.accountCountry, removed.shopCountry))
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
        AddToCartTracker(EmptyCoroutineScope(), regions(), analytics, profiles).trackAddToCart(ScreenName.Cart, arrayListOf())
        val added = nextParams()
        assertEquals(listOf("add_to_cart", EventName.PROCEED_PAY), listOf(added.eCommerceName, added.uiElement))
        assertEquals(0, (added.additionalParams[EventParam.ITEMS] as Array<*>).size)
    }

    @Test
    fun aBundleClickSendsItsLineWithZeroOrEmptyForWhatTheBundleLacks() {
        val product = Product("p2", "ng-airtime", "Airtime Nigeria", ProductType.AIRTIME, MsisdnValidationInputType.MSISDN, DisplayType.Card,
            null, null, null, null, null, null, null, null, null, null, ProductType2.DIRECT_TOPUP)
        // No price, discount, promotion or local currency.
        val bundle = ProductBundle(
            "b21", "ng-500", "500 NGN", "Airtime Nigeria", null, "p2", true, null, null, null, "$",
            BigDecimal.ONE, 3, null, null, null, null, 1, true, null, false, BigDecimal.ONE, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            arrayListOf<Any>(), "g1", null, null, null, null, null, false, arrayListOf<Any>(),
        )
        ProductEventTracker(EmptyCoroutineScope(), regions(), analytics, profiles).launchProductEvent(ScreenName.Shop, product, bundle, EventName.ITEM)
        val clicked = nextParams()
        assertEquals(listOf(EventCategory.GENERIC, EventName.ITEM, AnalyticsAction.CLICK, ScreenName.Shop), listOf(clicked.featureGroup, clicked.uiElement, clicked.action, clicked.screenName))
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
            clicked.additionalParams,
        )
    }
}
