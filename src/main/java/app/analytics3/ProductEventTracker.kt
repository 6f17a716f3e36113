/*
 * Sends product bundle click analytics events. launchProductEvent, or its alias track, returns at
 * once. On the application scope it reads the profile, fills in defaults for the bundle's optional
 * fields and calls sendProductEvent. That method looks up the selected country and turns the
 * product and bundle data into a string map keyed by EventParam. It wraps the map in
 * DefaultAnalyticsParams and passes a ProductBundleClickedEvent to the AnalyticsManager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ProductBundleClickedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Product
import app.model.ProductBundle
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal
import app.analytics.AnalyticsManager

/**
 * Analytics tracker for product bundle click events.
 */
class ProductEventTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {
    /**
     * Builds and sends the product bundle click event. The params map holds
     * the item name, id and variant, discount, promotion name and id,
     * currency, price and quantity.
     */
    private suspend fun sendProductEvent(
        screenName: ScreenName,
        profile: Profile?,
        itemName: String?,
        itemId: String?,
        itemVariant: String?,
        discount: BigDecimal,
        promotionName: String?,
        promotionId: String?,
        currency: String?,
        price: BigDecimal,
        quantity: Int,
        eventName: EventName?
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        // Every value is a string. BigDecimal amounts use toPlainString so no exponent appears: a
        // discount of 1E+1 is sent as "10", not "1E+1". Item name, id and variant may still be
        // null.
        val params = mapOf(
        Pair(EventParam.ITEM_NAME, itemName),
        Pair(EventParam.ITEM_ID, itemId),
        Pair(EventParam.ITEM_VARIANT, itemVariant),
        Pair(EventParam.DISCOUNT, discount.toPlainString()),
        Pair(EventParam.PROMOTION_NAME, promotionName),
        Pair(EventParam.PROMOTION_ID, promotionId),
        Pair(EventParam.CURRENCY, currency),
        Pair(EventParam.PRICE, price.toPlainString()),
        Pair(EventParam.QUANTITY, quantity.toString())
        )
        // The map goes in as the extra-params argument. The profile and country codes stay
        // nullable.
        val analyticsParams = DefaultAnalyticsParams(
        EventCategory.GENERIC,
        eventName,
        AnalyticsAction.CLICK,
        screenName,
        profile?.countryCode,
        selectedCountry?.countryCode,
        params
        )
        analyticsManager.track(ProductBundleClickedEvent(GenericEventData(analyticsParams)))
    }

    /**
     * Fires a product bundle click event. Missing amounts default to zero and
     * missing promotion or currency values to empty strings.
     */
    fun launchProductEvent(
        screenName: ScreenName,
        product: Product,
        productBundle: ProductBundle,
        eventName: EventName?
    ) {
        applicationScope.launchWithCallbacks {
            // The profile may be null; the event then carries a null profile country code.
            val profile = profileRepository.getProfile()
            // A bundle with no discount reports "0" once toPlainString is applied.
            val discount = (productBundle.discountAmount ?: BigDecimal.ZERO)
            val promotion = productBundle.promo
            val promotionName = promotion?.name.orEmpty()
            val promotionId = promotion?.id.orEmpty()
            // A missing currency symbol is sent as an empty string.
            val currency = (productBundle.localCurrencySymbol ?: "")
            // A missing price becomes zero and is reported as "0".
            val amount = (productBundle.price ?: BigDecimal.ZERO)
            // The bundle's name becomes the item variant, and the product's name and id become the
            // item name and id. Quantity is passed unchanged and turned into a string later.
            sendProductEvent(
                screenName,
                profile,
                product.name,
                product.id,
                productBundle.name,
                discount,
                promotionName,
                promotionId,
                currency,
                amount,
                productBundle.quantity,
                eventName
            )
        }
    }


    /** launchProductEvent under the name most of its callers use. */
    fun track(screenName: ScreenName, product: Product, productBundle: ProductBundle, eventName: EventName?) =
        launchProductEvent(screenName, product, productBundle, eventName)
}
