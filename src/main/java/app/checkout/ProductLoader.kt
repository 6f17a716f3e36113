package app.checkout

class ProductLoader(
    private val productRepository: app.payments.ConfigSource,
    private val settingsRepository: app.payments.SettingsRepository,
) {

    suspend fun loadProduct(itemId: String): PotatoProduct? {
        // The stored ordering is forwarded; a null from getSingleBundle is returned unchanged.
        val productBundleOrdering = settingsRepository.getProductBundleOrdering()
        val prol = productRepository.getSingleBundle(itemId, productBundleOrdering)
        return prol
    }

}
