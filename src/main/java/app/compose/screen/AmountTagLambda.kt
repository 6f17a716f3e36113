/*
 * Captures all arguments of one ScaffoldKt.AmountTag call, so the tag can be composed later as a
 * (Composer, Int) function with the same status, title, size, amount and subtitle.
 */
package app.compose.screen

import com.bumptech.glide.c_2
import components.ScaffoldKt
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import app.model.PaymentStatus
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

class AmountTagLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val icon: PaymentStatus,
    @JvmField val title: String,
    @JvmField val size: Float,
    @JvmField val amount: BigDecimal,
    @JvmField val subtitle: String,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed to invoke are ignored; the captured changedFlags, with bit 0 forced on,
        // go through c_2.X0, and defaultFlags pass unchanged.
        ScaffoldKt.AmountTag(modifier, icon, title, size, amount, subtitle, composer, c_2.X0(changedFlags or 1), defaultFlags)
    }
}
