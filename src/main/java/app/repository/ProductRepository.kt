/*
 * Serves product, bundle and category lookups for ConfigSource by checking a cache first and
 * falling back to the product API with the selected country code, and for bundles the currency
 * code as well. Categories are loaded once into categoryCache and reused by the id, slug and
 * preview lookups, each of which loads them on a miss. Single products and bundles fetched by id
 * or slug go into singleProductCache, which getCachedProduct and getCachedBundle check. Bundle
 * lookups compare against singleBundleCache but never write to it. refreshCaches empties all three
 * caches so later calls refetch.
 */
package app.repository

import com.seltavan.common.AppError
import api.FaqApi
import api.ProductApi
import app.converter.mapProductDto
import app.core.AppDispatchers as AppDispatcherProvider
import app.mapper.toCategories
import app.mapper.toProduct
import app.model.Category
import app.model.Product
import app.model.ProductBundle
import app.model.ProductPreview
import app.model.product.ProductDto
import app.payments.ConfigSource
import app.prefs.ClearListSetting as CategoryCache
import app.prefs.SelectedCountryCodeCache
import app.prefs.SelectedCurrencyCodeCache
import app.prefs.ContactHandler as SingleBundleCache
import app.prefs.ClearLanguageSetting as SingleProductCache
import app.config.remote.FirebaseRemoteConfigManager as FirebaseRemoteConfigRepository

/** Fetches products, bundles and categories from the product API and caches them. */
class ProductRepository(
    private val productService: ProductApi,
    private val faqService: FaqApi,
    private val selectedCountryCodeCache: SelectedCountryCodeCache,
    private val selectedCurrencyCodeCache: SelectedCurrencyCodeCache,
    private val categoryCache: CategoryCache,
    private val singleProductCache: SingleProductCache,
    @JvmField val singleBundleCache: SingleBundleCache,
    private val dispatcherProvider: AppDispatcherProvider,
    firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
) : ConfigSource {

    /**
     * After this, every cache-first method below goes to the API on its next call until something
     * is stored again.
     */
    override suspend fun refreshCaches() {
        categoryCache.clearCache()
        singleProductCache.clearCache()
        singleBundleCache.clearCache()
    }

    override suspend fun getProduct(productId: String): ProductBundle? {
        val cached = singleBundleCache.getCachedValue()
        // The cached bundle is returned only when its id matches; a null cache or another id falls
        // through to the API, and the fetched bundle is not stored here.
        if (cached?.id == productId) return cached
        val country = selectedCountryCodeCache.getCountryCode()
        val currency = selectedCurrencyCodeCache.getCurrencyCode()
        // Bundles are requested per market, so both the country code and the currency code are
        // sent.
        val response = productService.getBundleById(id = productId, countryCode = country, currencyCode = currency)
        return response.toProduct()
    }

    override suspend fun getBundle(urlSlug: String): ProductBundle? {
        val cached = singleBundleCache.getCachedValue()
        // Works like getProduct but matches on urlSlug instead of id.
        if (cached?.urlSlug == urlSlug) return cached
        val country = selectedCountryCodeCache.getCountryCode()
        val currency = selectedCurrencyCodeCache.getCurrencyCode()
        val response = productService.getBundleBySlug(slug = urlSlug, countryCode = country, currencyCode = currency)
        return response.toProduct()
    }

    override suspend fun getCategories(forceFetch: Boolean): List<Category> {
        val cached = categoryCache.getCachedValue()
        // forceFetch skips a cached list; an empty cached list still counts as cached, since only
        // null triggers a load.
        return if (cached != null && !forceFetch) cached else loadCategories()
    }

    override suspend fun loadCategories(): List<Category> {
        val country = selectedCountryCodeCache.getCountryCode()
        val dto = productService.getProductCategories(countryId = country)
        val categories = dto.toCategories()
        // Storing the mapped list lets the later lookups by id, slug or product skip the network.
        categoryCache.setCachedValue(categories)
        return categories
    }

    /**
     * A miss loads and caches the categories; if no category has that id, ContentNotAvailableError
     * is thrown instead of returning null.
     */
    override suspend fun getCategoryById(categoryId: String): Category =
        (categoryCache.getCachedValue() ?: loadCategories()).firstOrNull { it.id == categoryId }
            ?: throw AppError.ContentNotAvailableError

    /**
     * The name is compared with urlSlug, not with a display name.
     */
    override suspend fun getCategoryByName(categoryName: String): Category =
        (categoryCache.getCachedValue() ?: loadCategories()).firstOrNull { it.urlSlug == categoryName }
            ?: throw AppError.ContentNotAvailableError

    override suspend fun getSingleProduct(productId: String, forceFetch: Boolean): Product {
        if (!forceFetch) {
            // For example, if the cache holds product "a" and "b" is requested, this returns null,
            // so fetchSingleProduct runs and replaces the cache with "b".
            val cached = getCachedProduct(productId)
            if (cached != null) return cached
        }
        return fetchSingleProduct(productId)
    }

    override suspend fun getSingleBundle(urlSlug: String, forceFetch: Boolean): Product {
        if (!forceFetch) {
            val cached = getCachedBundle(urlSlug)
            if (cached != null) return cached
        }
        return fetchSingleBundle(urlSlug)
    }

    override suspend fun getCachedProduct(productId: String): Product? =
        singleProductCache.getCachedValue()?.takeIf { it.id == productId }

    /**
     * Bundles share singleProductCache with products, so this only hits if the last fetch, of
     * either kind, had this slug.
     */
    override suspend fun getCachedBundle(urlSlug: String): Product? =
        singleProductCache.getCachedValue()?.takeIf { it.urlSlug == urlSlug }

    override suspend fun fetchSingleProduct(productId: String): Product {
        val country = selectedCountryCodeCache.getCountryCode()
        val dto = productService.getProductById(id = productId, countryCode = country)
        val product = mapProductDto(dto, dispatcherProvider)
        // The cache holds one product at a time; each fetch replaces whatever product or bundle
        // was there.
        singleProductCache.setCachedValue(product)
        return product
    }

    override suspend fun fetchSingleBundle(urlSlug: String): Product {
        // Unlike fetchSingleProduct, no country code is sent for slug lookups.
        val dto = productService.getProductBySlug(slug = urlSlug)
        val product = mapProductDto(dto, dispatcherProvider)
        singleProductCache.setCachedValue(product)
        return product
    }

    /**
     * Searches every category's products, keeping only ProductPreview entries; if none has the id,
     * the !! throws NullPointerException.
     */
    override suspend fun findProductById(productId: String): ProductPreview =
        (categoryCache.getCachedValue() ?: loadCategories()).flatMap { it.products.filterIsInstance<ProductPreview>() }.firstOrNull { it.id == productId }!!

    override suspend fun findProductByName(productName: String): ProductPreview =
        (categoryCache.getCachedValue() ?: loadCategories()).flatMap { it.products.filterIsInstance<ProductPreview>() }.firstOrNull { it.urlSlug == productName }!!

    override suspend fun getProductsByCategory(categoryId: String): List<Product> {
        val country = selectedCountryCodeCache.getCountryCode()
        val response = productService.getProducts(providerId = categoryId, countryCode = country)
        // Each item is cast to ProductDto, so an item of another type throws ClassCastException;
        // the mapped list is not cached.
        return response.products.map { mapProductDto(it as ProductDto, dispatcherProvider) }
    }

    override suspend fun getAllProducts(): List<Product> {
        val country = selectedCountryCodeCache.getCountryCode()
        // Only the country code varies between calls; the device type is a fixed value.
        val response = productService.getPromos(deviceType = "AND", countryCode = country)
        return response.products.map { mapProductDto(it as ProductDto, dispatcherProvider) }
    }
}
