/*
 * Loads the profile, then logs the promo-code removal event for screenName with it.
 */
package app.analytics3

import app.analytics.event.ScreenName

suspend fun RemovePromoTracker.loadProfileAndTrackRemovePromoCode(
    screenName: ScreenName?
) {
    val profile = profileRepository.getProfile()
    trackRemovePromoCode(screenName, profile)
}
