/*
 * Recomposition lambda that calls one of two payment panel composables again with its captured
 * arguments. kind 0 calls productActions, and any other kind calls renderPanel. Both take the same
 * argument shape, so the fields are forwarded in identical order.
 */
package app.payment.ui

import app.payment4.PaymentScreensKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

class BottomSheetContent(
    private val modifier: Modifier2,
    private val state: PanelState,
    private val enabled: Boolean,
    private val onPrimaryClick: () -> Any?,
    private val onSecondaryClick: () -> Any?,
    private val onTertiaryClick: () -> Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // changedBits has its lowest bit set before c_2.X0 receives it, for example 4 becomes
            // 5; defaultBits is passed as captured.
            0 -> PaymentScreensKt.productActions(
                modifier,
                state,
                enabled,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )

            else -> PaymentScreensKt.renderPanel(
                modifier,
                state,
                enabled,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )
        }
    }
}
