/*
 * Applies a promo code by sending the code, amount, selected country code and bundle id to the
 * promo service, then returns the code and discount it reports.
 */
package app.repository

import api.PromoApi
import app.model.PromoCode
import app.prefs.SelectedCountryCodeCache
import java.math.BigDecimal

class PromoCodeRepository(
    private val promoCodeService: PromoApi,
    private val selectedCountryCodeCache: SelectedCountryCodeCache
) {
    suspend fun applyPromoCode(code: String, amount: BigDecimal, productBundleId: String): PromoCode {
        val countryCode: String = selectedCountryCodeCache.getCached()
        // The country code is read from the cache on each call, and the fourth argument is always
        // the literal "AND".
        val dto = this.promoCodeService.getPromoOrders(
            code,
            amount,
            countryCode,
            "AND",
            productBundleId
        )
        // Only the promo code and the discount amount from the response are kept.
        return PromoCode(dto.promoCode, dto.discountAmount)
    }
}
