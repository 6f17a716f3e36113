/*
 * Declares two paged Retrofit queries for CMS banners, scoped by country code. One filters by a
 * productIds string and the other by an optional single productId.
 */
package api

import banners.BannersResponseBodyDto
import marks.BannersEndpoint
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    @GET("cms/banners/provider")
    @BannersEndpoint
    suspend fun getProviderBanners(
        @Query("productIds") productIds: String,
        @Query("countryCode") countryCode: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BannersResponseBodyDto

    /**
     * Retrofit leaves a null productId out of the query string.
     */
    @GET("cms/banners")
    @BannersEndpoint
    suspend fun getBanners(
        @Query("productId") productId: String?,
        @Query("countryCode") countryCode: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BannersResponseBodyDto
}
