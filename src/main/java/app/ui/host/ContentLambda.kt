/*
 * Composable body for an AmountOption. Kind 0 renders PaymentScreens.AmountOptionItem and any
 * other kind calls c_2.h0, both with host, state and flags whose lowest bit is set; changed is
 * unused.
 */
package app.ui.host

import app.payment.ui.PaymentScreens
import app.work.AmountOption

class ContentLambda(
    val host: androidx.compose.ui.Modifier,
    val state: AmountOption,
    val flags: Int,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> PaymentScreens.AmountOptionItem(host, state, composer, com.bumptech.glide.c_2.X0(flags or 1))
            else -> com.bumptech.glide.c_2.h0(host, state, composer, com.bumptech.glide.c_2.X0(flags or 1))
        }
    }
}
