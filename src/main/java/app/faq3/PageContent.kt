package app.faq3

import app.payment.ui.BottomSheetFragment
import layout.LayoutMeasureBlock
import kotlin.jvm.internal.l_2
import app.screens.ScreenRenderer

/**
 * Bottom sheet whose content is drawn by ScreenRenderer bound to this fragment.
 */
internal class PageContent : BottomSheetFragment() {
    override fun contentLambda(): LayoutMeasureBlock {
        return l_2.i(ScreenRenderer(this, 21), true, -309002389)
    }
}
