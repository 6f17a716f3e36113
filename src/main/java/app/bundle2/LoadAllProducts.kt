package app.bundle2

import app.repository.ProductRepository

class LoadAllProducts(
    private val viewModel: BundleViewModel,
) {
    suspend fun run(): Any? {
        // A repository of another type fails the cast inside runCatching, so it also yields an
        // empty list.
        val result = runCatching {
            (viewModel.getPromoProductsUseCase.productRepository as ProductRepository).getAllProducts()
        }

        // A failed load yields an empty list instead of an error.
        if (result.isFailure) {
            return emptyList<Any?>()
        }

        return result.getOrNull()
    }
}
