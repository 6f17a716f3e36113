/*
 * Composable body for a TextContent and Promo pair. Kind 0 renders
 * PaymentScreens.PaymentDetailsSection and any other kind calls c_2.e, each with host, target,
 * content and flags whose lowest bit is forced on.
 */
package app.ui.host

import app.model.Promo
import app.model.TextContent
import app.payment.ui.PaymentScreens

class ThemedContentLambda(
    val host: androidx.compose.ui.Modifier,
    val target: TextContent,
    val content: Promo,
    val flags: Int,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> PaymentScreens.PaymentDetailsSection(host, target, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
            else -> com.bumptech.glide.c_2.e(host, target, content, composer, com.bumptech.glide.c_2.X0(flags or 1))
        }
    }

    /**
     * invoke forwards to renderContent, which ignores changed, so a flags value of 2 reaches the
     * callee as 3.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
