/*
 * Stores carousel parameters and, when CheckoutFooterContent composes, passes them unchanged and
 * in declaration order to Components.CarouselSection, so the holder itself adds no layout or
 * state.
 */
package app.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.components.Components
import app.widgets.ItemModel

/** Top-level @Composable forwarder to [Components.CarouselSection]. */
class CarouselSection(
    val modifier: Modifier,
    val items: List<ItemModel>,
    val onItemClick: (ItemModel) -> Unit,
    val timeoutMs: Long,
    val cornerRadius: Float,
) {

    @Composable
    fun CheckoutFooterContent() {
        Components.CarouselSection(modifier, items, onItemClick, timeoutMs, cornerRadius)
    }
}
