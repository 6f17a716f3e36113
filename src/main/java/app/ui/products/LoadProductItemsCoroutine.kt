/*
 * Loads a category by id or slug, maps each product preview to a CommonProductItem with an
 * optional category-tile image URL, then publishes loading, items and the category name.
 */
package app.ui.products

import app.carousel.CommonProductItem
import app.model.Category
import app.model.CategoryId
import app.model.CategorySlug
import app.model.ProductPreview
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.OnePageCheckoutProductData

class LoadProductItemsCoroutine(
    private val viewModel: ShopCategoryViewModel,
) {
    suspend fun run() {
        val repository = viewModel.getCategoryUseCase.productRepository
        // Any identifier that is not a CategoryId must be a CategorySlug, or the cast throws.
        val category: Category = when (val id = viewModel.categoryIdentifier) {
            is CategoryId -> repository.getCategoryById(id.id)
            else -> repository.getCategoryByName((id as CategorySlug).slug)
        }
        val items = category.products.map { it as ProductPreview

            // A null imageKey skips the lookup and leaves imageUrl null.
            val imageUrl = it.imageKey?.let { key ->
                viewModel.getCategoryProductImageUrlUseCase.imageUrlRepository.getImageUrl(key, ImageSpec.CATEGORY_TILE, ImageBucket.PRODUCTS)
            }
            // The key joins a prefix with the id, so id 42 gives "common_product_item_42"; the
            // out-of-stock flag is the negated isInStock.
            CommonProductItem(
                "common_product_item_${it.id}",
                it.id,
                it.name,
                imageUrl,
                it.promoBadge,
                !it.isInStock,
                it.type,
                OnePageCheckoutProductData(
                    it.id,
                    it.type,
                    it.validationType,
                ),
            )
        }

        viewModel.loading.value = false
        viewModel.categoryState.value = items
        viewModel.searchQuery.value = category.name
    }
}
