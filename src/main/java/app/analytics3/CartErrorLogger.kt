/*
 * Builds and sends an analytics event when a cart error is shown. trackCardError is the
 * non-suspending entry point: it launches a block on the injected application scope that fetches
 * the profile and hands it to reportCartError. reportCartError can also be called directly from a
 * coroutine when a profile is already at hand.
 */
package app.analytics3

import app.payments.ProfileRepository
import app.analytics.AnalyticsManager
import com.seltavan.common.launchWithCallbacks
import app.coroutines.EmptyCoroutineScope
import app.analytics.event.AnalyticsAction
import app.analytics.event.CardErrorShownEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.model.Profile
import app.repository.RegionRepository

/**
 * Event tracker for cart errors.
 */
class CartErrorLogger(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository,
) {

    fun trackCardError(
        screenName: ScreenName,
        error: Throwable,
    ) {
        // Returns without waiting, so the profile lookup and the send happen later inside the
        // block launched on applicationScope.
        applicationScope.launchWithCallbacks {
            reportCartError(screenName, profileRepository.getProfile(), error)
        }
    }

    suspend fun reportCartError(
        screenName: ScreenName,
        profile: Profile?,
        error: Throwable,
    ) {
        // The selected-region code and the profile's own code are read separately and both passed
        // on, so either may be null without blocking the event.
        val countryCode = countryRepository.getSelectedCountry()?.countryCode
        val profileCountryCode = profile?.countryCode

        // error.message can be null for a Throwable with no message, so ERROR_MSG may map to null.
        val extraParams = mapOf(
            EventParam.ERROR_MSG to error.message
        )

        // The category, name and action are fixed here, so every call reports GENERIC / CART_ERROR
        // / SHOWN and only the screen, countries and message vary.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.CART_ERROR,
            AnalyticsAction.SHOWN,
            screenName,
            profileCountryCode,
            countryCode,
            extraParams,
            1,
        )

        val event = CardErrorShownEvent(GenericEventData(params))

        analyticsManager.track(event)
    }
}
