package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The design system's corner shapes (theme.Dimensions). */
object CornerShapes {
    /** Square corners. */
    @JvmField
    val defaultShape: RoundedCornerShape = RoundedCornerShape(0.dp)

    /** Corners of [size] dp. */
    @JvmStatic
    fun withSize(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** Corners of [percent] percent of the shorter side (50 is fully round). */
    @JvmStatic
    fun withPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
