package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun RemovePromoTracker.loadProfileAndTrackRemovePromoCode(
    screenName: ScreenName?
) {
    // Throws ClassCastException unless the injected repository also implements ProfileApi. A null
    // profile is passed on unchanged.
    val profile = (profileRepository as ProfileApi).profileStore.getProfile()
    trackRemovePromoCode(screenName, profile)
}
