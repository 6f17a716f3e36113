/*
 * Declares Retrofit calls for gems: the balance, searchable paged transaction history, transfer
 * fees and a posted gem transfer.
 */
package api

import app.network.dto.TransferGemsRequestBodyDto
import gems.GemBalanceResponseDto
import gems.GemFeesResponseDto
import gems.GemTransactionsResponseDto
import marks.GemsBalanceEndpoint
import marks.GemsFeesEndpoint
import marks.GemsTransactionsEndpoint
import marks.GemsTransferEndpoint
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GemsApi {
    @GemsTransactionsEndpoint
    @GET("gems/transactions")
    suspend fun getGemTransactions(
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("searchTerm") searchTerm: String
    ): GemTransactionsResponseDto

    /**
     * This call returns Unit, so its outcome is known only from the HTTP status.
     */
    @GemsTransferEndpoint
    @POST("gems/send")
    suspend fun sendGems(
        @Body body: TransferGemsRequestBodyDto
    )

    /**
     * The transaction type filter is fixed in the relative URL, so every call asks for TRANSFER
     * fees only.
     */
    @GemsFeesEndpoint
    @GET("gems/fees?transactionType=TRANSFER")
    suspend fun getGemFees(): GemFeesResponseDto

    @GemsBalanceEndpoint
    @GET("gems")
    suspend fun getGemBalance(): GemBalanceResponseDto
}
