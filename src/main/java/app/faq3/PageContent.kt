package app.faq3

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment

/**
 * The product FAQ's bottom sheet (its arguments hold "productId"): its questions, then an answer.
 */
internal class PageContent : BottomSheetFragment() {
    override fun contentLambda(): @Composable () -> Unit = { ProductFaqSheetContent(this) }
}
