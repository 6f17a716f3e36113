/*
 * Holds the arguments for one of two composables and draws it when invoked with a composer. Mode 0
 * draws PaymentScreensKt.TimeLabel, and every other mode draws PaymentScreens.DeleteAccountDialog.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.payment4.PaymentScreensKt

class ArgCaptureComposable(
    private val first: Any,
    private val second: Any,
    private val color: Long,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // first and second are cast by mode. A mode other than 0 casts second to an action, so
            // a String there throws ClassCastException.
            0 -> PaymentScreensKt.TimeLabel(first as Modifier, second as String, color, composer, updateChangedFlags(changedBits or 1), defaultBits)
            else -> PaymentScreens.DeleteAccountDialog(first as Function0<Unit>, second as Function0<Unit>, color, composer, updateChangedFlags(changedBits or 1), defaultBits)
        }
    }
}
