/*
 * Holds a carousel's items, padding and click callback, and renders the item at a given lazy-list
 * index through c_2.t.
 */
package app.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2

/** [LazyListScope.items] content block for the carousel's items. */

class LazyItemsContent(
    val items: List<CommonProductItem>,
    val padding: Int,
    val onItemClick: (CommonProductItem) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = items[index]
        // Padding is applied in dp on all sides, e.g. 8 gives 8.dp, and index must lie within
        // items or the lookup throws.
        c_2.t(Modifier.padding(padding.dp), item, true, onItemClick = onItemClick)
    }
}
