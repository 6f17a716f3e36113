/*
 * A bottom sheet that renders EditSheetContent for itself; onDismissed defaults to the Unit
 * supplier until ShowDialogCoroutine replaces it.
 */
package app.edit

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment
import theme.DialogTagFactory

class ShopDialogFragment : BottomSheetFragment() {
    @Volatile
    var onDismissed: () -> Any? = ValueSupplier.unitSupplier

    override fun contentLambda(): @Composable () -> Unit = { EditSheetContent(this) }

    companion object {
        val tagFactory = object : DialogTagFactory() {}
    }
}
