/*
 * Loads the current profile from the tracker's repository, then reports a promo-code entry with
 * the stored screen as the last screen.
 */
package app.analytics3

import app.analytics.event.ScreenName

internal class EnterCodeTrackingContinuation(
    private val tracker: PromoCodeTracker,
    private val screenName: ScreenName
) {

    final suspend fun invokeSuspend() {
        tracker.enterPromoCode(
            lastScreen = screenName,
            profile = tracker.profileRepository.getProfile()
        )
    }
}
