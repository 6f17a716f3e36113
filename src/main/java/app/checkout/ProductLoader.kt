package app.checkout

class ProductLoader(
    private val productRepository: app.repository.NotificationRepository,
    private val settingsRepository: app.payments.SettingsRepository,
) {

    suspend fun loadProduct(itemId: String): List<app.model.ProductBundleGroup> {
        // The repository reads the stored ordering itself and orders each group by it.
        val prol = productRepository.getBundleGroups(itemId)
        return prol
    }

}
