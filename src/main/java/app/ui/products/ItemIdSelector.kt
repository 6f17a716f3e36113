/*
 * Lazy-list key functions: id 0 reads CommonProductItem.key, other ids PlaceholderItem.key; a
 * mismatched item type throws ClassCastException.
 */
package app.ui.products

import app.carousel.CommonProductItem

class ItemIdSelector(private val id: Int) : (Int, Any) -> Any {
    override fun invoke(index: Int, item: Any) = when (id) {
        0 -> (item as CommonProductItem).key
        else -> (item as PlaceholderItem).key
    }

    companion object {
        val PRODUCT_ITEM_KEY = ItemIdSelector(0)
        val PLACEHOLDER_KEY = ItemIdSelector(1)
    }
}
