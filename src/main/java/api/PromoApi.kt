/*
 * Validates a promo code against an order. Code, amount, country, platform and bundle are each
 * sent as query parameters only when non-null. The amount is sent as the BigDecimal's string form.
 */
package api

import app.network.dto.ValidatePromoCodeResponseDto
import java.math.BigDecimal
import network.PromoCodeService
import retrofit2.http.GET
import retrofit2.http.Query

interface PromoApi {
    @PromoCodeService
    @GET("customers/promo-code/orders")
    suspend fun getPromoOrders(
        @Query("code") code: String?,
        @Query("amount") amount: BigDecimal?,
        @Query("countryCode") countryCode: String?,
        @Query("platform") platform: String?,
        @Query("productBundleId") productBundleId: String?,
    ): ValidatePromoCodeResponseDto
}
