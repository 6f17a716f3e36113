package shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/**
 * Hides the element behind a placeholder of [color], with [shimmer]'s highlight sweeping over it
 * for ever. The highlight is brightest at progressForMaxAlpha of each sweep.
 */
fun Modifier.placeholder(color: Color, shimmer: Shimmer): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "placeholder")
    val progress by transition.animateFloat(0f, 1f, shimmer.animationSpec, label = "shimmer")
    drawWithContent {
        drawRect(color)
        val peak = shimmer.progressForMaxAlpha
        val alpha = if (progress <= peak) progress / peak else (1f - progress) / (1f - peak)
        val packedSize = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        drawRect(brush = shimmer.createBrush(progress, packedSize), alpha = alpha)
    }
}
