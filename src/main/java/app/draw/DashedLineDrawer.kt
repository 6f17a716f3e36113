/*
 * Draws one vertical line through the horizontal centre of a DrawScope, from top to bottom, in the
 * given color and stroke width. A 40px-wide canvas, for example, gets its line at x = 20.
 */
package app.draw

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.work.AmountOption

class DashedLineDrawer(
    val canvasSpec: AmountOption,
    val color: Color,
    val strokeWidth: Dp,
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        val w = canvas.size.width
        val h = canvas.size.height
        // The cast needs canvasSpec to be an InCompleteState. When dottedDivider is set, the line
        // is drawn as 6dp dashes with 3dp gaps, converted to pixels at the canvas density, with
        // phase 0.
        val pathEffect = if ((canvasSpec as InCompleteState).dottedDivider) {
            DashPathEffect(
                floatArrayOf(
                    with(canvas) { 6.dp.toPx() },
                    with(canvas) { 3.dp.toPx() },
                ),
                0f,
            ).asComposePathEffect()
        } else {
            // With no path effect, the line is solid.
            null
        }
        // Vertical line down the middle, dashed when enabled
        canvas.drawLine(
            color = color,
            start = Offset(w / 2, 0f),
            end = Offset(w / 2, h),
            strokeWidth = with(canvas) { strokeWidth.toPx() },
            pathEffect = pathEffect,
        )
    }
}
