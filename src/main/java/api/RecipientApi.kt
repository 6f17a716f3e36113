/*
 * Retrofit endpoints for managing a customer's saved recipients for a product. Recipients can be
 * listed, the default one fetched, and recipients added, updated by id or deleted by id. Listing
 * needs a productId, and for the default lookup it is optional.
 */
package api

import network.RecipientsService
import recipient.AddRecipientDataDto
import recipient.RecipientDto
import recipient.RecipientListDto
import recipient.UpdateRecipientDataDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipientApi {
    @RecipientsService
    @GET("customers/products/recipients")
    suspend fun getRecipients(@Query("productId") productId: String): RecipientListDto

    /**
     * With a null productId the query is omitted, so the default is requested without a product
     * filter.
     */
    @RecipientsService
    @GET("customers/products/recipients/default")
    suspend fun getDefaultRecipient(@Query("productId") productId: String?): RecipientDto

    /**
     * The id goes into the path, and the changed fields are serialised as the body. The server's
     * updated recipient is returned.
     */
    @RecipientsService
    @PUT("customers/products/recipients/{id}")
    suspend fun updateRecipient(
        @Path("id") id: String,
        @Body updateRecipientDataDto: UpdateRecipientDataDto,
    ): RecipientDto

    @RecipientsService
    @POST("customers/products/recipients")
    suspend fun addRecipient(@Body addRecipientDataDto: AddRecipientDataDto): RecipientDto

    @RecipientsService
    @DELETE("customers/products/recipients/{id}")
    suspend fun deleteRecipient(@Path("id") id: String)
}
