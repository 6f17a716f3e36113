/*
 * Captures the arguments of one ScaffoldKt.TimeLabel call, with a status icon, a time value and an
 * alpha, so it can be composed again later as a (Composer, Int) function.
 */
package app.compose.screen

import com.bumptech.glide.c_2
import components.ScaffoldKt
import kotlin.jvm.internal.Lambda
import app.model.PaymentStatus
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

class TimeLabelLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val icon: PaymentStatus,
    @JvmField val time: Long,
    @JvmField val alpha: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Uses the captured flags with bit 0 set, not the flags passed to invoke.
        ScaffoldKt.TimeLabel(modifier, icon, time, alpha, composer, c_2.X0(changedFlags or 1), defaultFlags)
    }
}
