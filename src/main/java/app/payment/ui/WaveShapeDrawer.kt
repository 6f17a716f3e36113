/*
 * Fills the canvas below one quadratic arch that rises toward the top centre, in the given color.
 */
package app.payment.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Wave shape drawing logic
 */
class WaveShapeDrawer(
    val amplitude: Float,
    val color: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val canvasSize = drawScope.size
        val wavePath = Path().apply {
            // Edge height is the canvas height divided by amplitude. With height 100 and amplitude
            // 4, the edges sit at y 25 and the arch peaks at y 12.5, since a quadratic curve
            // reaches halfway to its control point.
            val waveHeight = canvasSize.height / amplitude
            moveTo(0f, waveHeight)
            quadraticBezierTo(
                canvasSize.width / 2, 0f,
                canvasSize.width, waveHeight
            )
            lineTo(canvasSize.width, canvasSize.height)
            lineTo(0f, canvasSize.height)
        }
        drawScope.drawPath(
            wavePath,
            color,
        )
    }
}
