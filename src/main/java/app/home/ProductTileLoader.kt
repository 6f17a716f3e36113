package app.home

import app.carousel.CommonProductItem
import app.home2.Category as HomeCategory
import app.model.ProductPreview
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.OnePageCheckoutProductData

/**
 * Builds the category + product tile data for the home screen.
 *
 * - Fetches categories from the repository and sorts them.
 * - For each category, sorts its products and maps them to [CommonProductItem] using the shop image URL.
 * - Returns [HomeCategory] objects, leaving out categories without products.
 *
 * @param owner The [ShopViewModel] providing [ShopViewModel.getShopProductImageUrlUseCase] and repository.
 * @param region Country region code used to build product item IDs.
 * @param forceRefresh Passed to the products query to bypass caches.
 */
internal class ProductTileLoader(
    private val owner: ShopViewModel,
    private val region: String,
    private val forceRefresh: Boolean,
) {
    /**
     * Categories and their products are both ordered by position. Categories are mapped first and
     * then dropped if they end up with no products, so an empty list means no category had any.
     */
    suspend fun loadCategories(): List<HomeCategory> {
        // forceRefresh reaches only the categories query. A product with a null imageKey gets a
        // null imageUrl instead of a URL.
        return owner.getCategoriesWithProductsUseCase
            .invoke(forceRefresh)
            .let { categories ->
                categories.sortedBy { it.displayOrder }.map { category ->
                    val products = (category.products as List<ProductPreview>).sortedBy { it.displayOrder }.map { productPreview ->
                        CommonProductItem(
                            "${productPreview.id}-$region",
                            productPreview.id,
                            productPreview.name,
                            productPreview.imageKey?.let { imageKey ->
                                owner.getShopProductImageUrlUseCase.imageRepository.getImageUrl(imageKey, ImageSpec.HOME_TILE, ImageBucket.PRODUCTS)
                            },
                            productPreview.promoBadge,
                            false,
                            productPreview.type,
                            OnePageCheckoutProductData(
                                productPreview.id,
                                productPreview.type,
                                productPreview.validationType,
                            ),
                        )
                    }
                    // carouselItemId and id both take the category id. Product tiles add the
                    // region to theirs, so product "42" in region "PL" gets "42-PL".
                    HomeCategory(category.id, category.name, category.id, products)
                }
                    .filter { it.products.isNotEmpty() }
            }
    }
}
