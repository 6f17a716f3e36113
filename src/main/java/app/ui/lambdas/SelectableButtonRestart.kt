/*
 * Stores all ten arguments of an AnimatedSelectableButton call, including its painter, text style
 * and selected flag. invoke then repeats the call with only the Composer and the changed mask
 * differing.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.text.TextStyle as TextStyling
import app.payment.ui.PaymentScreens

// Recomposition callback: calls the selectable button again with the captured arguments.
class SelectableButtonRestart(
    val modifier: Modifier2,
    val text: String,
    val color: Long,
    val leadingAccessory: () -> Unit,
    val icon: IconPainter,
    val enabled: Boolean,
    val lineHeight: Float,
    val paddingEnd: Float,
    val style: TextStyling,
    val selected: Boolean,
    val changed: Int,
    val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The arguments go out in constructor order. changed gets its lowest bit set before X0, so 0
     * becomes 1, and defaultMask is left as is.
     */
    override fun invoke(composer: Composer, raw: Int) {
        PaymentScreens.AnimatedSelectableButton(
            modifier, text, color, leadingAccessory, icon, enabled, lineHeight, paddingEnd, style, selected,
            composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
        )
    }
}
