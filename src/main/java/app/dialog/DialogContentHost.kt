/*
 * A bottom sheet whose content comes from a ScreenRenderer built with this host and case 20. It
 * reports a selected menu item through resultCallback, which ignores the item by default.
 */
package app.dialog

import app.checkout7.SelectedMenuItem
import app.payment.ui.BottomSheetFragment
import app.recipient.input.ResultMapper
import app.screens.ScreenRenderer

class DialogContentHost : BottomSheetFragment() {

    @Volatile
    var resultCallback: (SelectedMenuItem) -> Unit = IgnoreResultLambda

    override fun contentLambda() =
        kotlin.jvm.internal.l_2.i(ScreenRenderer(this, 20), true, 1622170991)

    companion object {
        val CONTENT_MAPPER = ResultMapper(3)
    }
}
