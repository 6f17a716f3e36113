/*
 * When invoked, it fetches the profile through the owner first, then hands it with the stored
 * screen and promo code to sendRemovePromoCode.
 */
package app.analytics3

import app.analytics.event.ScreenName

private class PromoCodeCoroutine(
    private val owner: PromoCodeTracker2,
    private val event: ScreenName,
    private val promoCode: String
) {
    suspend operator fun invoke() {
        val profile = owner.profileRepository.getProfile()
        owner.sendRemovePromoCode(event, profile, promoCode)
    }
}
