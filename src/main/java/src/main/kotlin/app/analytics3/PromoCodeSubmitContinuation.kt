package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun promoCodeSubmitContinuation(tracker: PromoCodeTracker3, screenName: ScreenName, promoCode: String) {
    // profileRepository must implement ProfileApi, or this cast throws ClassCastException.
    val profile = (tracker.profileRepository as ProfileApi).fetchProfile()
    tracker.trackPromoCode(screenName, profile, promoCode)
}
