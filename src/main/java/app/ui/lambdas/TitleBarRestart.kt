/*
 * Replays TitleBar or RadioOption with the same modifier, text, callback, show flag and masks. The
 * two constructors differ only in whether the callback or the show flag comes third, and that
 * order fixes type: callback-first sets 0 for TitleBar, and show-first sets 1 for RadioOption.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.payment.ui.PaymentScreens
import app.ui.options.OptionsKt

// Recomposition callback: calls the title bar or the radio option again with the captured arguments.
class TitleBarRestart : Function2<Composer, Int, Unit> {
    /**
     * A value of 0 selects TitleBar, and any other value selects RadioOption. Only the
     * constructors set it.
     */
    val type: Int
    val modifier: Modifier2
    val text: String
    val callback: () -> Unit
    val show: Boolean
    val changed: Int
    val defaultMask: Int

    constructor(
        modifier: Modifier2,
        text: String,
        callback: () -> Unit,
        show: Boolean,
        changed: Int,
        defaultMask: Int,
    ) {
        type = 0
        this.modifier = modifier
        this.text = text
        this.callback = callback
        this.show = show
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        modifier: Modifier2,
        text: String,
        show: Boolean,
        callback: () -> Unit,
        changed: Int,
        defaultMask: Int,
    ) {
        type = 1
        this.modifier = modifier
        this.text = text
        this.show = show
        this.callback = callback
        this.changed = changed
        this.defaultMask = defaultMask
    }

    override fun invoke(composer: Composer, raw: Int) {
        // Both targets take the masks and the Composer first and the captured values after them,
        // in one shared order whichever constructor built the instance. The lowest bit of changed
        // is set before X0.
        when (type) {
            0 -> PaymentScreens.TitleBar(
                com.bumptech.glide.c_2.X0(changed or 1), defaultMask, composer, modifier, text, callback, show,
            )
            else -> OptionsKt.RadioOption(
                com.bumptech.glide.c_2.X0(changed or 1), defaultMask, composer, modifier, text, callback, show,
            )
        }
    }
}
