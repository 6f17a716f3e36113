/*
 * Captures every argument of Components.actionButton so the button can be drawn again with a new
 * Composer. The captured changedFlags get their lowest bit set before X0, bits passes through
 * unchanged, and the incoming changed value is ignored.
 */
package app.phone3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.text.LabelStyle
import app.ui.compose.Components

class ActionButtonContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val checked: Boolean,
    val onClick: Function1<*, *>,
    val label: String,
    val shadowColor: Long,
    val textStyle: LabelStyle,
    val changedFlags: Int,
    val bits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Components.actionButton(
            modifier, enabled, checked, onClick, label, shadowColor, textStyle,
            composer, com.bumptech.glide.c_2.X0(changedFlags or 1), bits,
        )
    }
}
