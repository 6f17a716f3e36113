package app.edit

import app.ui.auth.a2_2
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.EmptyState
import app.payment.ui.BottomSheetFragment

class ShopDialogFragment : BottomSheetFragment() {
    /**
     * Volatile so a callback assigned after show() is seen by whichever thread reads it; defaults
     * to a no-op.
     */
    @Volatile
    var onDismissed: () -> Any? = ValueSupplier.unitSupplier

    override val contentLambda
        get() = composableLambdaInstance(2002573408, true, a2_2(this, 14))

    companion object {
        val tagFactory: EmptyState = EmptyState(13, 0)
    }
}
