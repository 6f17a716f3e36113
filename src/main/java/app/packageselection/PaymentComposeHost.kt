/*
 * Bottom-sheet fragment that renders the package selection screen with itself as host; its click
 * handler starts as the no-op subscription callback.
 */
package app.packageselection

import androidx.compose.runtime.Composable
import app.model.Subscription
import app.payment.ui.BottomSheetFragment
import theme.DialogTagFactory

class PaymentComposeHost : BottomSheetFragment() {

    @Volatile
    @JvmField
    var onClickHandler: (Subscription) -> Unit = IgnoreResultAction

    override fun contentLambda(): @Composable () -> Unit = { PackageSelectionScreen(this) }

    companion object : DialogTagFactory()
}
