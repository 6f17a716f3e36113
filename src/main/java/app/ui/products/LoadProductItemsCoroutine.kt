package app.ui.products

import app.carousel.CommonProductItem
import app.model.Category
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.OnePageCheckoutProductData

class LoadProductItemsCoroutine(
    private val viewModel: ShopCategoryViewModel,
) {
    suspend fun run() {
        val category: Category = viewModel.getCategoryUseCase(viewModel.categoryRequest)

        val items = category.products.map {
            // Products without an image key keep a null imageUrl and skip the lookup.
            val imageUrl = it.imageKey?.let { key ->
                viewModel.getCategoryProductImageUrlUseCase(key, ImageBucket.CATEGORY_TILE, ImageSpec.PRODUCTS)
            }
            // Keys prefix the product id, so id 42 gives common_product_item_42.
            CommonProductItem(
                key = "common_product_item_${it.id}",
                productId = it.id,
                name = it.name,
                imageUrl = imageUrl,
                promoBadge = it.promoBadge,
                isOutOfStock = !it.isInStock,
                productType = it.type,
                onePageCheckoutProductData = OnePageCheckoutProductData(
                    productId = it.id,
                    productType = it.type,
                    validationType = it.validationType,
                ),
            )
        }

        // Loading clears only after every item maps; if a use case throws, it stays set.
        viewModel.loading.value = false
        viewModel.categoryState.value = items
        viewModel.searchQuery.value = category.name
    }
}
