package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun UpdateEventTracker.applyPromo(
    screenName: ScreenName,
    applyPromoCode: Boolean
) {
    // Needs profileRepository to be a ProfileApi. A missing profile reaches trackUpdatePrompt as
    // null.
    val profile = (profileRepository as ProfileApi).profileStore.getProfile()
    trackUpdatePrompt(screenName, profile, applyPromoCode)
}
