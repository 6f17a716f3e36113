/*
 * Holds one shared lazy-item content lambda that renders SpacedItemContent.
 */
package app.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object CarouselComposables {
    val contentWrapper: @Composable LazyItemScope.() -> Unit = { SpacedItemContent() }
}
