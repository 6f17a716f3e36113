/*
 * Records an add-to-cart analytics event. The public trackAddToCart is a plain function that runs
 * its work inside applicationScope.launchWithCallbacks, where it fetches the profile from
 * profileRepository and passes it to the private suspend overload. That overload turns every cart
 * item into a bundle and reads the selected country. It then wraps everything in a
 * CartProceedPayClickedEvent and sends it through analyticsManager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.CartProceedPayClickedEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ProductDetailsAnalyticsData
import app.analytics.event.ScreenName
import app.analytics.AnalyticsManager
import app.checkout9.itemToBundle
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import javax.inject.Inject

class AddToCartTracker @Inject constructor(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {
    /**
     * This function is not suspend, so callers need no coroutine of their own. The profile lookup
     * happens inside the block given to launchWithCallbacks.
     */
    fun trackAddToCart(screenName: ScreenName?, items: ArrayList<ProductDetailsAnalyticsData>) {
        applicationScope.launchWithCallbacks {
            trackAddToCart(screenName, profileRepository.getProfile(), items)
        }
    }

    private suspend fun trackAddToCart(
        screenName: ScreenName?,
        profile: Profile?,
        items: ArrayList<ProductDetailsAnalyticsData>
    ) {
        // Makes one bundle per item, in list order. An empty list gives an empty array under
        // EventParam.ITEMS.
        val params = items.map { it.itemToBundle() }.toTypedArray()
        val event = CartProceedPayClickedEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    "add_to_cart",
                    EventCategory.GENERIC,
                    EventName.PROCEED_PAY,
                    AnalyticsAction.CLICK,
                    screenName,
                    profile?.countryCode,
                    countryRepository.getSelectedCountry()?.countryCode,
                    mapOf(
                        EventParam.ITEMS to params
                    )
                )
            )
        )
        analyticsManager.logEvent(event)
    }
}
