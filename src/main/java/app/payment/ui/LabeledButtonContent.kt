/*
 * Restartable body around one TextPopup call, built from a captured label, style, placement, click
 * handler, elevation and enabled flag.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import textstyles.PopupStyle

// Recomposes TextPopup with the captured arguments
class LabeledButtonContent(
    val label: String,
    val colors: PopupStyle,
    val shape: PopupPlacement,
    val onClick: () -> Unit,
    val elevation: Float,
    val enabled: Boolean,
    val changed: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, invocationFlags: Int) {
        // Only the change flags get bit 0 forced; defaultFlags is passed unchanged, so the
        // callee's default-argument handling stays as captured.
        TextPopup(
            label,
            colors,
            shape,
            onClick,
            elevation,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
