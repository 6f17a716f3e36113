/*
 * Fetches the profile first, then reports the submitted promo code for the screen through
 * trackPromoCode.
 */
package app.analytics3

import app.analytics.event.ScreenName

suspend fun promoCodeSubmitContinuation(tracker: PromoCodeTracker3, screenName: ScreenName, promoCode: String) {
    val profile = tracker.profileRepository.fetchProfile()
    tracker.trackPromoCode(screenName, profile, promoCode)
}
