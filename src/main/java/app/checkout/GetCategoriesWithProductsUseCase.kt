package app.checkout

import app.model.Category
import app.payments.ConfigSource

/** The shop's categories, each with its products; [forceRefresh] skips the cache. */
class GetCategoriesWithProductsUseCase(private val productRepository: ConfigSource) {
    suspend operator fun invoke(forceRefresh: Boolean): List<Category> = productRepository.getCategories(forceRefresh)
}
