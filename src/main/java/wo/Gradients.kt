package wo

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import f1.AxisKind

/** Compose's Brush.radialGradient for Java callers: boxed colours, a packed centre, the default tile mode. */
object Gradients {
    @JvmStatic
    fun radialGradient(colors: List<AxisKind>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(
            colors.map { Color(it.value.toULong()) },
            Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
            radius,
        )
}
