/*
 * Captures the arguments of an error dialog and replays them into PaymentScreens.showErrorDialog
 * when Compose invokes it, passing flags with its lowest bit set, through c_2.X0, followed by the
 * stored changed value.
 */
package app.paywall

import androidx.compose.runtime.Composer
import app.payment.ui.PaymentScreens
import com.bumptech.glide.c_2

class ErrorPanelContent(
    val modifier: Modifier2,
    val error: Throwable,
    val onRetry: ActionHandler,
    val startMillis: Long,
    val endMillis: Long,
    val flags: Int,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        PaymentScreens.showErrorDialog(
            modifier,
            error,
            onRetry,
            startMillis,
            endMillis,
            composer,
            c_2.X0(flags or 1),
            changed,
        )
    }
}
