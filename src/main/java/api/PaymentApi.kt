/*
 * Declares the Retrofit endpoints for checkout payments. They cover card BIN checks, payment
 * channel lists, channel access tokens, creating and updating transactions, polling their status,
 * saved customer credentials and 3-D Secure confirmation. Each function is tagged with one of four
 * service qualifiers that match the path family it calls. Nullable query arguments are dropped
 * from the URL when null, while non-null ones are always sent. BigDecimal and Int values go out as
 * their string form. fetchFromUrl is the only method that returns a raw Response, so it alone
 * leaves status checking to the caller.
 */
package api

import app.network.dto.GetAccessTokenResponseDto
import app.network.dto.UpdateCustomerCredentialBodyDto
import app.network.dto.ValidateAccessTokenResponseDto
import java.math.BigDecimal
import payment.Confirm3dsPaymentRequestBodyDto
import payment.CustomerPaymentCredentialsDto
import payment.GetPaymentMethodsResponseDto
import payment.GetTransactionStatusResponseDto
import payment.InitializeMultiInputPaymentRequestBodyDto
import payment.InitializePaymentRequestBodyDto
import payment.PaymentResponseDto
import payment.UpdatePaymentRequestBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import network.PaymentChannelsService
import network.PaymentCredentialsService
import network.PaymentOptionsService
import network.PaymentsService

interface PaymentApi {

    /**
     * Returns nothing, so the outcome of the check is carried only by whether the call throws.
     */
    @PaymentOptionsService
    @GET("payments/options/bins/validate")
    suspend fun validateBin(@Query("binNumber") binNumber: String)

    /**
     * statuses is the only required query here. For example, passing only statuses = "ACTIVE" with
     * every other argument null yields just ?statuses=ACTIVE.
     */
    @GET("payments/channels/groupings")
    @PaymentChannelsService
    suspend fun getChannelGroupings(
        @Query("countryCode") countryCode: String?,
        @Query("platform") deviceType: String?,
        @Query("quantity") quantity: Int?,
        @Query("productBundleId") productBundleId: String?,
        @Query("amount") amount: BigDecimal?,
        @Query("productId") productId: String?,
        @Query("statuses") statuses: String,
    ): GetPaymentMethodsResponseDto

    /**
     * Both the channel id and the token are required and travel in the query string rather than a
     * body.
     */
    @PaymentsService
    @GET("payments/access-token/validate")
    suspend fun validateAccessToken(
        @Query("channelId") channelId: String,
        @Query("accessToken") accessToken: String,
    ): ValidateAccessTokenResponseDto

    @PaymentsService
    @GET("payments/status")
    suspend fun getPaymentStatus(@Query("reference") transactionReference: String): GetTransactionStatusResponseDto

    @PaymentsService
    @POST("payments")
    suspend fun createPayment(@Body body: InitializePaymentRequestBodyDto): PaymentResponseDto


    /**
     * All four queries are non-null, so every request carries productBundleId, channelId,
     * authorizationCode and origin.
     */
    @PaymentsService
    @GET("payments/access-token")
    suspend fun getPaymentAccessToken(
        @Query("productBundleId") productBundleId: String,
        @Query("channelId") channelId: String,
        @Query("authorizationCode") authorizationCode: String,
        @Query("origin") origin: String,
    ): GetAccessTokenResponseDto

    /**
     * The reference goes into the path, and the update details are sent as the JSON body.
     */
    @PaymentsService
    @PUT("payments/update/{transactionReference}")
    suspend fun updatePaymentTransaction(
        @Path("transactionReference") transactionReference: String,
        @Body body: UpdatePaymentRequestBodyDto,
    ): PaymentResponseDto

    @PaymentCredentialsService
    @GET("customers/payments/credentials")
    suspend fun getCustomerPaymentCredentials(@Query("countryCode") countryCode: String): CustomerPaymentCredentialsDto

    /**
     * The credential id selects the path, and countryCode must still be supplied as a query on the
     * delete.
     */
    @PaymentCredentialsService
    @DELETE("customers/payments/credentials/{id}")
    suspend fun deleteCustomerCredentials(
        @Path("id") id: String,
        @Query("countryCode") countryCode: String,
    )

    @PaymentCredentialsService
    @PUT("customers/payments/credentials/{id}")
    suspend fun updateCustomerCredentials(
        @Path("id") id: String,
        @Body body: UpdateCustomerCredentialBodyDto,
    )

    /**
     * Posts to the same payments path as createPayment, and only the body type differs, so the
     * serialised shape of the body decides what the server receives.
     */
    @PaymentsService
    @POST("payments")
    suspend fun createPaymentFromOrder(@Body body: InitializeMultiInputPaymentRequestBodyDto): PaymentResponseDto


    @PaymentsService
    @POST("payments/threedsecure/confirm")
    suspend fun confirmThreeDSecure(@Body body: Confirm3dsPaymentRequestBodyDto): PaymentResponseDto

    @PaymentsService
    @GET
    suspend fun fetchFromUrl(@Url as3dsUrlWithRedirectUrl: String): Response<Unit>

}
