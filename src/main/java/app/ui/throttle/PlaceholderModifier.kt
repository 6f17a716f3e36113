/*
 * Turns a modifier into a rounded, shimmering placeholder. When the caller leaves either color
 * unspecified, it falls back to the theme's placeholder colors. The shape is clipped before the
 * placeholder is applied, so the placeholder fill stays inside the rounded corners.
 */
package app.ui.throttle

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.AppTheme
import shimmer.Shimmer
import shimmer.ShimmerDefaults
import shimmer.placeholder

class PlaceholderModifier constructor(
    private val color: Color,
    private val backgroundColor: Color,
    private val cornerRadius: Dp
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        val color = if (this.color != Color.Unspecified) this.color else AppTheme.colors.placeholderColor
        val backgroundColor =
            if (this.backgroundColor != Color.Unspecified) this.backgroundColor else AppTheme.colors.placeholderHighlight
        // The shape is remembered per radius, so it is rebuilt only when cornerRadius changes, not
        // on every recomposition.
        val shape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }

        // The highlight color goes into Shimmer as its packed value converted to Long, together
        // with the default shimmer animation spec.
        return modifier.clip(shape).placeholder(
            color = color,
            shimmer = Shimmer(
                backgroundColor.value.toLong(),
                ShimmerDefaults.defaultShimmer.value as InfiniteRepeatableSpec<Float>,
                0.6f
            )
        )
    }
}
