/*
 * Reports a click that removes a cart item to the analytics manager as one
 * CartItemRemoveClickedEvent built from the item's product details. The caller supplies the
 * screen, the profile (which may be null) and the ProductDetailsAnalyticsData. trackItemRemoval
 * adds the selected country itself by asking the region repository on each call. It then nests
 * everything as DefaultAnalyticsParams inside GenericEventData inside the event. Nothing is stored
 * between calls.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.CartItemRemoveClickedEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam.CURRENCY
import app.analytics.event.EventParam.DISCOUNT
import app.analytics.event.EventParam.ITEM_ID
import app.analytics.event.EventParam.ITEM_NAME
import app.analytics.event.EventParam.ITEM_VARIANT
import app.analytics.event.EventParam.PRICE
import app.analytics.event.EventParam.PROMOTION_ID
import app.analytics.event.EventParam.PROMOTION_NAME
import app.analytics.event.EventParam.QUANTITY
import app.analytics.event.GenericEventData
import app.analytics.event.ProductDetailsAnalyticsData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

/**
 * Tracks the click that removes an item from the cart.
 */
class ItemRemoveTracker(
    val applicationScope: EmptyCoroutineScope,
    val countryRepository: RegionRepository,
    val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository,
) {
    
    /**
     * Sends the item-remove event with the product details of the removed item.
     */
    suspend fun trackItemRemoval(location: ScreenName, account: Profile?, analyticsData: ProductDetailsAnalyticsData) {
        // The country is looked up again on every call, so a change of selected region shows up in
        // the next event. A null result leaves the selected-country code null in the params.
        val country = countryRepository.getSelectedCountry()
        // Two country codes are sent: the profile's (null when no profile is given) and the
        // selected region's. Discount and price go through toPlainString, so they never appear in
        // exponent form; for example BigDecimal("1E+1") is sent as "10", not "1E+1". Quantity is
        // turned into text with toString.
        analyticsManager.track(
            CartItemRemoveClickedEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC, 
                        EventName.ITEM_REMOVE, 
                        AnalyticsAction.CLICK,
                        location,
                        account?.countryCode,
                        country?.countryCode,
                        mapOf(
                            ITEM_NAME to analyticsData.productName,
                            ITEM_ID to analyticsData.productId,
                            ITEM_VARIANT to analyticsData.bundleName,
                            DISCOUNT to analyticsData.discount.toPlainString(),
                            PROMOTION_NAME to analyticsData.promotionName,
                            PROMOTION_ID to analyticsData.promotionId,
                            CURRENCY to analyticsData.currency,
                            PRICE to analyticsData.price.toPlainString(),
                            QUANTITY to analyticsData.quantity.toString()
                        )
                    ),
                )
            )
        )
    }
}
