/*
 * Replays one of three composables that share a (modifier, spacing) signature, chosen by kind: 0
 * gives ScaffoldKt.Spacer, 1 gives ScaffoldKt.Divider, and any other value gives
 * PaymentScreens.LoadingPlaceholder.
 */
package app.compose.screen

import com.bumptech.glide.c_2
import components.ScaffoldKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.payment.ui.PaymentScreens
import androidx.compose.ui.Modifier as Modifier2

class SpacerLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val spacing: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        renderBody(composer, flags)
    }

    fun renderBody(composer: Composer, flags: Int) {
        // All branches get the same modifier, spacing and adjusted flags, so only kind decides
        // what appears; for example, kind 2 and kind -1 both show the placeholder.
        when (kind) {
            0 -> ScaffoldKt.Spacer(modifier, spacing, composer, c_2.X0(changedFlags or 1), defaultFlags)
            1 -> ScaffoldKt.Divider(modifier, spacing, composer, c_2.X0(changedFlags or 1), defaultFlags)
            else -> PaymentScreens.LoadingPlaceholder(modifier, spacing, composer, c_2.X0(changedFlags or 1), defaultFlags)
        }
    }
}
