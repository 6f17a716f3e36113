package app.deleteaccount

import app.model.SharedCompanion
import app.payment.ui.BottomSheetFragment
import app.screens.ScreenRenderer

class ComposeDialogHost : BottomSheetFragment() {
    /**
     * It starts as NOOP, so calling it before assignment does nothing. Volatile makes a new value
     * visible across threads.
     */
    @Volatile
    var content: () -> Unit = NoopCallback.NOOP

    override fun contentLambda() = kotlin.jvm.internal.l_2.i(ScreenRenderer(this, 11), true, 1752579836)

    companion object {
        val DEFAULT_STYLE = SharedCompanion(23, 0)
    }
}
