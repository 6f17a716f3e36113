/*
 * Declares the suspend lookups for products, bundles and categories. Products are keyed by id and
 * bundles by URL slug, and each has a single-item form with forceFetch, a cached form and a fetch
 * form.
 */
package app.payments

import app.model.Category
import app.model.Product
import app.model.ProductBundle
import app.model.ProductPreview

/** Products, bundles and categories (app.repository.ProductRepository). */
interface ConfigSource {
    suspend fun refreshCaches()

    suspend fun getProduct(productId: String): ProductBundle?

    suspend fun getBundle(urlSlug: String): ProductBundle?

    suspend fun getCategories(forceFetch: Boolean): List<Category>

    suspend fun loadCategories(): List<Category>

    suspend fun getCategoryById(categoryId: String): Category

    suspend fun getCategoryByName(categoryName: String): Category

    suspend fun getSingleProduct(productId: String, forceFetch: Boolean): Product

    suspend fun getSingleBundle(urlSlug: String, forceFetch: Boolean): Product

    /**
     * The cached lookups return a nullable Product, unlike getSingle and fetchSingle, so callers
     * must handle an absent entry.
     */
    suspend fun getCachedProduct(productId: String): Product?

    suspend fun getCachedBundle(urlSlug: String): Product?

    suspend fun fetchSingleProduct(productId: String): Product

    suspend fun fetchSingleBundle(urlSlug: String): Product

    /**
     * Gives a ProductPreview rather than a full Product.
     */
    suspend fun findProductById(productId: String): ProductPreview

    suspend fun findProductByName(productName: String): ProductPreview

    suspend fun getProductsByCategory(categoryId: String): List<Product>

    suspend fun getAllProducts(): List<Product>
}
