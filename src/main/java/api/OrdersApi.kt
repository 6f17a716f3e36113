/*
 * Declares a Retrofit call for the customer's orders, paged by page and size and filtered by a
 * search term.
 */
package api

import app.network.dto.OrdersDto
import marks.OrdersEndpoint
import retrofit2.http.GET
import retrofit2.http.Query

interface OrdersApi {
    @OrdersEndpoint
    @GET("customers/orders")
    suspend fun getCustomerOrders(
        @Query("page") page: Int,
        @Query("searchTerm") searchTerm: String,
        @Query("size") size: Int
    ): OrdersDto
}
