/*
 * Renders one lazy-list product row: picks the item by index and hands a bottom-padding modifier,
 * the item, the enabled and padding flags and the click callback to t.
 */
package app.ui.products

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.CommonProductItem

class ProductItemsRenderer(
    private val items: List<CommonProductItem>,
    private val allItems: List<Any>,
    private val enabled: Boolean,
    private val addBottomPadding: Boolean,
    private val onItemClick: (CommonProductItem) -> Unit,
) {

    @Composable
    fun ItemContent(
        lazyItems: LazyItemScope,
        i: Int,
    ) {
        val item = items[i]
        // the last two entries get no bottom padding
        val isFirst = allItems.lastIndex - 1 <= i && i <= allItems.lastIndex

        // Padding is measured against allItems' last index: with 10 entries, i of 8 or 9 gets 0dp
        // and i of 7 gets 8dp.
        com.bumptech.glide.c_2.t(
            Modifier.padding(bottom = if (isFirst) 0.dp else 8.dp),
            item,
            enabled,
            addBottomPadding,
            onItemClick,
        )
    }
}
