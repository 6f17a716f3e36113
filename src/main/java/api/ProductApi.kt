/*
 * Declares the Retrofit endpoints for reading the product catalogue. It covers bundles listed or
 * fetched by id or slug, products listed or fetched by id or slug, promos and product categories.
 * Calls are grouped under three service qualifiers: bundles, products and categories. Nullable
 * queries are omitted from the URL when null. Nullable path values are rejected by Retrofit with
 * an IllegalArgumentException before any request is sent.
 */
package api

import app.model.product.ProductBundleDto
import app.model.product.ProductBundlesResponseBodyDto
import app.model.product.ProductCategoryResponseBodyDto
import app.model.product.ProductDto
import app.network.dto.GetProductsResponse
import network.CountryListState
import network.ProductBundlesService
import network.ProductCategoriesService
import network.ProductsService
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * isAvailable is always sent, as availableInShop=true or false. The five nullable filters
     * appear only when non-null.
     */
    @ProductBundlesService
    @GET("products/bundles")
    suspend fun getBundles(
        @Query("status") status: String?,
        @Query("availableInShop") isAvailable: Boolean,
        @Query("type") promoType: String?,
        @Query("countryCode") countryCode: String?,
        @Query("currencyCode") currencyCode: String?,
        @Query("productId") productId: String?,
    ): ProductBundlesResponseBodyDto


    /**
     * A null id fails in Retrofit before a request is built, because path values must not be null.
     * Currency and country only narrow pricing when given.
     */
    @ProductBundlesService
    @GET("products/bundles/{id}")
    suspend fun getBundleById(
        @Path("id") id: String?,
        @Query("countryCode") countryCode: String?,
        @Query("currencyCode") currencyCode: String?,
    ): ProductBundleDto


    @ProductBundlesService
    @GET("products/bundles/slug/{slug}")
    suspend fun getBundleBySlug(
        @Path("slug") slug: String?,
        @Query("countryCode") countryCode: String?,
        @Query("currencyCode") currencyCode: String?,
    ): ProductBundleDto


    /**
     * countryCode is required here, but providerId may be left out.
     */
    @ProductsService
    @GET("products")
    suspend fun getProducts(
        @Query("providerId") providerId: String?,
        @Query("countryCode") countryCode: String,
    ): GetProductsResponse

    @ProductsService
    @GET("products/{id}")
    suspend fun getProductById(
        @Path("id") id: String?,
        @Query("countryCode") countryCode: String,
    ): ProductDto

    @ProductsService
    @GET("products/promos")
    suspend fun getPromos(
        @Query("platform") deviceType: String,
        @Query("countryCode") countryCode: String?,
    ): CountryListState

    @ProductsService
    @GET("products/slug/{slug}")
    suspend fun getProductBySlug(
        @Path("slug") slug: String,
    ): ProductDto


    /**
     * The Kotlin argument countryId is sent under the query name countryCode.
     */
    @ProductCategoriesService
    @GET("product-categories")
    suspend fun getProductCategories(
        @Query("countryCode") countryId: String?,
    ): ProductCategoryResponseBodyDto

}
