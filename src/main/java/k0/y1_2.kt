package k0

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material's indeterminate CircularProgressIndicator under its shrunk name, in the
 * (…, Composer, changed, defaults) form of decompiled callers: colours are packed values, the
 * stroke width is in dp, and a set bit of defaults (modifier 1, backgroundColor 8, strokeCap 16)
 * leaves that argument at its default.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
object y1_2 {
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, strokeWidthDp: Int, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        val indicator: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = Color(color.toULong()),
                strokeWidth = strokeWidthDp.dp,
                backgroundColor = if (defaults and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                strokeCap = if (defaults and 16 != 0) StrokeCap.Square else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
            )
        }
        (indicator as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
