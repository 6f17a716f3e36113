package app.checkout6

import app.model.Product
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the image key of a product through the owner's product repository.
 *
 * Returns null when the product has no image key.
 */
internal suspend fun CoroutineScope.resolveUrlContinuation(item: Product, owner: SettingsViewModel): String? {
    val settingsUrl = item.imageKey
    if (settingsUrl == null) {
        return null
    }
    // The image key is used as the search query; a blank key is still passed on.
    return owner.productRepository.searchProducts(settingsUrl)
}
