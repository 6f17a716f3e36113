/*
 * Declares Retrofit calls for discount points per country: the reward for an order, the customer's
 * balance and paged transaction history. A posted request calculates the points to be earned.
 */
package api

import network.cdp.CalculateCdpEarningsRequestBodyDto
import network.cdp.CalculateCdpEarningsResponseDto
import network.cdp.CdpRewardDto
import network.cdp.CdpTransactionHistoryResponseDto
import app.network.dto.GetCdpBalanceDto
import marks.DiscountPointsBalanceEndpoint
import marks.DiscountPointsEndpoint
import marks.DiscountPointsTransactionsEndpoint
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DiscountPointsApi {
    /**
     * The order reference is sent as a query parameter rather than in the path.
     */
    @DiscountPointsEndpoint
    @GET("discount-points/reward")
    suspend fun getRewardPoints(
        @Query("orderReference") orderReference: String
    ): CdpRewardDto

    @DiscountPointsBalanceEndpoint
    @GET("customers/discount-points")
    suspend fun getCustomerDiscountPoints(
        @Query("countryCode") countryCode: String
    ): GetCdpBalanceDto

    /**
     * Paging comes from the size and page query parameters, and countryCode scopes the history.
     */
    @DiscountPointsTransactionsEndpoint
    @GET("customers/discount-points/transactions")
    suspend fun getDiscountPointTransactions(
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("countryCode") countryCode: String
    ): CdpTransactionHistoryResponseDto

    @DiscountPointsEndpoint
    @POST("discount-points/earn/calculate")
    suspend fun calculateEarnPoints(
        @Body body: CalculateCdpEarningsRequestBodyDto
    ): CalculateCdpEarningsResponseDto
}
