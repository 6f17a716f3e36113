/*
 * Loads the profile, then reports the promo prompt together with the applyPromoCode flag.
 */
package app.analytics3

import app.analytics.event.ScreenName

suspend fun UpdateEventTracker.applyPromo(
    screenName: ScreenName,
    applyPromoCode: Boolean
) {
    val profile = profileRepository.getProfile()
    trackUpdatePrompt(screenName, profile, applyPromoCode)
}
