package app.packageselection

import app.model.DefaultConstructor
import app.model.Subscription
import app.payment.ui.BottomSheetFragment
import app.ui.composition.ContentLambda

class PaymentComposeHost : BottomSheetFragment() {

    /**
     * Starts as a no-op, so a click before a real handler is assigned does nothing. Volatile makes
     * a later assignment visible across threads.
     */
    @Volatile
    var onClickHandler: (Subscription) -> Unit = IgnoreResultAction

    override fun getContentLambda(): ContentLambda =
        kotlin.jvm.internal.l_2.i(PackageSelectionComposables(this, 5), true, -1921983891)

    companion object {
        @JvmField
        val FACTORY = DefaultConstructor(22, 0)
    }
}
