/*
 * Renders one of two composables with the same arguments, chosen by kind: kind 0 calls d_2.A0 and
 * any other kind calls PaymentScreens.ToolTipCard. Both receive the current composer explicitly.
 */
package app.useridentifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.payment.ui.PaymentScreens

private class ComposableRenderer(
    private val kind: Int,
    private val arg0: Modifier,
    private val arg1: TooltipData,
    private val arg2: Int,
    private val arg3: Int
) : ComposableContent {

    @Composable
    override fun RenderComposable() {
        // arg2 or 1 forces the lowest bit on before X0 receives it, so 6 becomes 7 while 7 stays
        // 7.
        when (kind) {
            0 -> {
                com.bumptech.glide.d_2.A0(

                    arg0,
                    arg1,
                    currentComposer,
                    com.bumptech.glide.c_2.X0(arg2 or 1),
                    arg3
                )
            }

            else -> {
                PaymentScreens.ToolTipCard(

                    arg0,
                    arg1,
                    currentComposer,
                    com.bumptech.glide.c_2.X0(arg2 or 1),
                    arg3
                )
            }
        }
    }
}
