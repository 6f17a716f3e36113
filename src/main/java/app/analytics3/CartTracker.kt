/*
 * Builds and sends the cart-list-shown analytics event. trackViewCart looks up the selected
 * country, turns each analytics item into a bundle, and wraps these with the screen and both
 * country codes in a CartListShownEvent for the analytics manager. The caller supplies the
 * profile.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.CartListShownEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ProductDetailsAnalyticsData
import app.analytics.event.ScreenName
import app.checkout9.itemToBundle
import app.coroutines.EmptyCoroutineScope as ApplicationScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class CartTracker(
    private val applicationScope: ApplicationScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository
) {

    suspend fun trackViewCart(
        screenName: ScreenName,
        profile: Profile?,
        items: ArrayList<ProductDetailsAnalyticsData>
    ) {
        // The country lookup suspends; when no country is selected, countryCode stays null and is
        // passed on as null rather than being replaced by an empty string.
        val country = countryRepository.getSelectedCountry()
        val countryCode = country?.countryCode
        // An empty items list yields an empty array, so the event still goes out with an empty
        // ITEMS parameter.
        val eventItems = items.map { analyticsItem ->
            analyticsItem.itemToBundle()
        }.toTypedArray()

        val profileCountry = profile?.countryCode
        val eventParams = mapOf(
            EventParam.ITEMS to eventItems
        )

        val analyticsEvent = CartListShownEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    "view_cart",
                    EventCategory.GENERIC,
                    EventName.CART_LIST,
                    AnalyticsAction.SHOWN,
                    screenName,
                    profileCountry,
                    countryCode,
                    eventParams
                )
            )
        )

        analyticsManager.track(analyticsEvent)
    }
}
