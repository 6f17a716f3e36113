package app.checkout

import app.model.DiscountType
import app.model.ProductBundle
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * A tool that loads product bundles and decides the final price for each item.
 */
class ProductPriceLoader(
    private val productRepository: app.repository.NotificationRepository,
) {

    /**
     * Loads the bundles of an item, placing those with a discount type first.
     * Each group is ordered by its resolved price.
     */
    suspend fun loadSortedProducts(itemId: String): List<ProductBundle> {
        val items = productRepository.getBundles(itemId) as List<ProductBundle>
        // Key true means a discount type is set; each group sorts ascending by resolved price.
        val sortedGroups = items.groupBy { it.discountType != null }
            .mapValues { (_, group) ->
                group.sortedWith(compareBy<ProductBundle> { resolvePrice(this, it) })
            }
        // Discounted bundles come first; an absent group adds nothing.
        return buildList {
            addAll(sortedGroups[true] ?: emptyList())
            addAll(sortedGroups[false] ?: emptyList())
        }
    }

    companion object {
        /**
         * Calculates the price to show for a product based on its discount type.
         */
        fun resolvePrice(provider: ProductPriceLoader, product: ProductBundle): BigDecimal {
            return when (product.discountType) {
                // A missing price resolves to zero, sorting that bundle first in its group.
                null -> product.price ?: ZERO
                DiscountType.Free -> ZERO
                // Example: price 10 and discountedPrice 7 resolves to 7.
                DiscountType.Percent,
                DiscountType.Amount -> product.discountPrice ?: ZERO

                else -> product.price ?: ZERO
            }
        }

    }
}
