package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's SizeKt statics under their shrunk name, called with dp sizes as plain floats:
 * b/c/d fill height/size/width, e/h height, i size, k/p width, r widthIn (mask bit 2: no max).
 */
@Suppress("ClassName")
object d_2 {
    @JvmStatic fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
