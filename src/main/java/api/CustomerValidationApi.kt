/*
 * Declares Retrofit checks for usernames, emails and phone numbers, and checks of order limits and
 * order users. Most return nothing, so their answer is carried by the HTTP status alone.
 */
package api

import marks.CustomersEndpoint
import marks.OrderValidationEndpoint
import retrofit2.http.GET
import retrofit2.http.Query
import network.validation.ValidateUserResponseDto

interface CustomerValidationApi {
    /**
     * With a Unit return, Retrofit surfaces a non-2xx status to the caller as a thrown exception,
     * and a 2xx status returns normally; the other Unit checks here behave the same way.
     */
    @GET("accounts/customers/username/validate")
    @CustomersEndpoint
    suspend fun validateUsername(
        @Query("username") username: String
    )

    @OrderValidationEndpoint
    @GET("orders/phone-validation")
    suspend fun validatePhoneNumber(
        @Query("dialCode") dialCode: String,
        @Query("phoneNumber") phoneNumber: String
    )

    @OrderValidationEndpoint
    @GET("orders/limit-validation")
    suspend fun validateOrderLimits(
        @Query("recipientIdentifier") recipientIdentifier: String,
        @Query("productBundleId") productBundleId: Long,
        @Query("quantity") quantity: Int,
        @Query("ipAddress") ipAddress: String,
        @Query("countryCode") countryCode: String
    )

    @CustomersEndpoint
    @GET("accounts/customers/email/validate")
    suspend fun validateEmail(
        @Query("email") email: String
    )

    /**
     * This is the only check here with a response body. Quantity, email and phone are nullable,
     * and Retrofit drops each null one from the query.
     */
    @GET("orders/user-validation")
    @OrderValidationEndpoint
    suspend fun validateOrderUser(
        @Query("recipientIdentifier") recipientIdentifier: String,
        @Query("productId") productId: Long,
        @Query("countryCode") countryCode: String,
        @Query("productBundleId") productBundleId: Long,
        @Query("quantity") quantity: Int?,
        @Query("email") email: String?,
        @Query("phone") phone: String?
    ): ValidateUserResponseDto

    @CustomersEndpoint
    @GET("accounts/customers/phone/validate")
    suspend fun validatePhone(
        @Query("dialCode") dialCode: String,
        @Query("phone") phone: String
    )
}
