/*
 * Declares a Retrofit call that looks up customer details by email address.
 */
package api

import app.network.dto.CustomerDetailsDto
import marks.CustomersEndpoint
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerEmailApi {
    @CustomersEndpoint
    @GET("accounts/customers/email")
    suspend fun getCustomerByEmail(
        @Query("email") email: String
    ): CustomerDetailsDto
}
