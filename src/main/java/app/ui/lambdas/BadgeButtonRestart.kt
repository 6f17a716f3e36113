/*
 * Holds every argument of one ActionButtonWithBadge call so the call can be replayed later with a
 * new Composer. All fields are vals and are only read.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.text.TextStyle as TextStyling
import app.payment.ui.PaymentScreens

// Recomposition callback: calls the badge button again with the captured arguments.
class BadgeButtonRestart(
    val modifier: Modifier2,
    val leadingAccessory: () -> Unit,
    val label: String,
    val color: Long,
    val style: TextStyling,
    val count: Int?,
    val selected: Boolean,
    val changed: Int,
    val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The arguments go out in constructor order. changed is sent with its lowest bit set, through
     * X0, and defaultMask passes as captured.
     */
    override fun invoke(composer: Composer, raw: Int) {
        PaymentScreens.ActionButtonWithBadge(
            modifier, leadingAccessory, label, color, style, count, selected,
            composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
        )
    }
}
