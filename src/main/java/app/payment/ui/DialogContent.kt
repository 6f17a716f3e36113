/*
 * Rerenders one of three dialog or option composables from loosely typed captured fields, with
 * kind choosing the target and fixing how each field is cast.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import checkout.SelectableOption
import com.bumptech.glide.ConfirmationDialog
import dialogs.InfoDialog

class DialogContent(
    val first: Any,
    val second: Any,
    val enabled: Boolean,
    val label: Any,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Typed entry point for the info dialog: it always stores kind 1, so renderContent's casts to
     * String and () -> Unit line up with what was stored.
     */
    constructor(enabled: Boolean, first: String, second: String, label: () -> Unit, changed: Int) :
        this(first, second, enabled, label, changed, 1)

    /**
     * Kind 0 reads first as a Modifier and label as a one-argument callback, and kind 1 reads the
     * two strings. Any other kind treats first and second as callbacks and label as text. A field
     * stored with another type fails at its cast.
     */
    fun renderContent(composer: Composer, invocationFlags: Int): Unit = when (kind) {
        0 -> SelectableOption(
            first as Modifier,
            second as OptionSelection,
            enabled,
            label as (Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
        )
        1 -> InfoDialog(
            enabled,
            first as String,
            second as String,
            label as () -> Unit,
            composer,
            updateChangedFlags(changed or 1),
        )
        else -> ConfirmationDialog(
            first as () -> Unit,
            second as () -> Unit,
            enabled,
            label as String,
            composer,
            updateChangedFlags(changed or 1),
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
