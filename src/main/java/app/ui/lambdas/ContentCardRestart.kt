/*
 * Captures the ten arguments of a ContentCard call, from modifier to contentColor, plus the
 * changed and default masks. It replays them in the same order on each invoke with the Composer it
 * is given.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.text.TextStyle as TextStyling
import app.checkout9.ComponentsKt

// Recomposition callback: calls the content card again with the captured arguments.
class ContentCardRestart(
    val modifier: Modifier2,
    val name: String,
    val startColor: Long,
    val endColor: Long,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val lineHeight: Float,
    val paddingEnd: Float,
    val value: TextStyling,
    val contentColor: Long,
    val changed: Int,
    val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only changed is altered on replay: its lowest bit is set before X0 gets it, so for example
     * 0b100 becomes 0b101.
     */
    override fun invoke(composer: Composer, raw: Int) {
        ComponentsKt.ContentCard(
            modifier, name, startColor, endColor, onClick, enabled, lineHeight, paddingEnd, value, contentColor,
            composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
        )
    }
}
