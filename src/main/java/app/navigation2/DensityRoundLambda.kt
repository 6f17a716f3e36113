package app.navigation2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DensityRoundLambda(
    private val density: Density,
    private val offset: Float,
    private val kind: Int,
) : Function1<Int, Int> {

    // The argument is ignored; the result is always the offset rounded to pixels.
    override fun invoke(value: Int): Int = when (kind) {
        // offset is in dp and is rounded to the nearest whole pixel. For example, 4.3dp at density
        // 2 gives 8.6, which becomes 9.
        0 -> with(density) { offset.dp.roundToPx() }
        else -> with(density) { offset.dp.roundToPx() }
    }
}
