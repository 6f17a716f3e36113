/*
 * When invoked, it reads the profile through the owner, then forwards it to sendListEvent with the
 * stored screen, products, promo code, value and currency; a null product list is passed as is.
 */
package app.analytics3

import app.analytics.event.ScreenName
import app.model.FavoriteProduct
import java.math.BigDecimal

private class PurchaseTrackingCoroutine(
    private val owner: ListMethodsTracker,
    private val event: ScreenName,
    private val products: List<FavoriteProduct>?,
    private val promoCode: String,
    private val value: BigDecimal,
    private val currency: String
) {
    suspend operator fun invoke() {
        val profile = owner.profileRepository.getProfile()
        owner.sendListEvent(event, profile, products, promoCode, value, currency)
    }
}
