/*
 * Stores the eight arguments for an item card and, when CheckoutFooterContent composes, hands them
 * to c_2.t in the order they are declared. The click and select callbacks travel as plain function
 * values, and the holder keeps no state of its own.
 */
package app.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2

/** Top-level @Composable forwarder to the item card composable. */
class ItemCardContent(
    val modifier: Modifier,
    val item: CommonProductItem,
    val isSelected: Boolean,
    val isHighlighted: Boolean,
    val onItemClick: (CommonProductItem) -> Unit,
    val isAnimated: Boolean,
    val isAnimationOverridden: Boolean,
    val onItemSelect: (CommonProductItem) -> Unit,
) {

    @Composable
    fun CheckoutFooterContent() {
        c_2.t(
            modifier, item, isSelected, isHighlighted, onItemClick, isAnimated,
            isAnimationOverridden, onItemSelect,
        )
    }
}
