/*
 * Captures every argument of one CheckoutSection call so the composer can rerun that call on its
 * own as a restartable body.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import checkout.CheckoutSection
import checkoutmodel.CheckoutSelection
import checkoutmodel.CheckoutUiState

class CheckoutContent(
    val state: CheckoutUiState,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: ContentItem,
    val type: CheckoutSelection,
    val onFirst: (Any?) -> Unit,
    val onSecond: (Any?) -> Unit,
    val visible: Boolean,
    val changed: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, invocationFlags: Int) {
        // The invoke flags are not read. The captured flags get bit 0 set, which Compose treats as
        // forcing the call to run, and then pass through updateChangedFlags.
        CheckoutSection(
            state,
            modifier,
            enabled,
            readOnly,
            colors,
            type,
            onFirst,
            onSecond,
            visible,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
