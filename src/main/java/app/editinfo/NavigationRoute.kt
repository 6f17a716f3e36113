/*
 * A bottom sheet fragment whose content wraps a ScreenRenderer built for this fragment, plus a
 * companion route value shared by callers.
 */
package app.editinfo

import app.model.Defaults
import app.payment.ui.BottomSheetFragment
import app.screens.ScreenRenderer
import kotlin.jvm.internal.l_2
import w0.b_2

class NavigationRoute : BottomSheetFragment() {
    override fun content(): b_2 =
        l_2.i(ScreenRenderer(
            this,
            13
        ), true, -106357647)

    companion object {
        val route =
            Defaults(23, 0)
    }
}
