/*
 * Bottom sheet that shows DeleteAccountSuccessScreen with itself as argument; its volatile content
 * callback starts as the shared no-op.
 */
package app.deleteaccount

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment
import theme.DialogTagFactory

class ComposeDialogHost : BottomSheetFragment() {
    @Volatile
    @JvmField
    var content: () -> Unit = NoopCallback.NOOP

    override fun contentLambda(): @Composable () -> Unit = { DeleteAccountSuccessScreen(this) }

    companion object : DialogTagFactory()
}
