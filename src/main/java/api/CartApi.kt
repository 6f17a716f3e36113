/*
 * Declares the Retrofit calls that create, read, update and delete a cart and rebuild one from a
 * past order, each answering with the resulting Cart.
 */
package api

import cart.Cart
import cart.CreateCartRequestBodyDto
import cart.ReorderRequestBodyDto
import cart.UpdateCartRequestBodyDto
import marks.CartEndpoint
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {
    /**
     * The currencyIsoCode argument is sent as the countryCode query parameter, and orderId fills
     * the {id} path segment.
     */
    @CartEndpoint
    @DELETE("cart/{id}")
    suspend fun deleteCart(
        @Path("id") orderId: String,
        @Query("countryCode") currencyIsoCode: String
    ): Cart

    @CartEndpoint
    @POST("cart")
    suspend fun createCart(
        @Body body: CreateCartRequestBodyDto
    ): Cart

    @CartEndpoint
    @PUT("cart")
    suspend fun updateCart(
        @Body body: UpdateCartRequestBodyDto
    ): Cart

    /**
     * The order reference goes into the path, and the reorder body is posted alongside it.
     */
    @CartEndpoint
    @POST("customer/cart/reorder/{order_reference}")
    suspend fun reorder(
        @Path("order_reference") orderReference: String,
        @Body body: ReorderRequestBodyDto
    ): Cart

    @CartEndpoint
    @GET("cart")
    suspend fun getCart(
        @Query("countryCode") countryCode: String
    ): Cart
}
