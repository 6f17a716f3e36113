/*
 * Captures every argument of one ScaffoldKt.PriceTag call, including the click handler and the
 * leading and trailing three-argument slot functions, so the price tag can be composed again later
 * as a (Composer, Int) function.
 */
package app.compose.screen

import com.bumptech.glide.c_2
import components.ScaffoldKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

class PriceTagLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val label: String,
    @JvmField val onClick: () -> Any?,
    @JvmField val weight: Float,
    @JvmField val tag: String,
    @JvmField val enabled: Boolean,
    @JvmField val leading: Function3<*, *, *, *>,
    @JvmField val trailing: Function3<*, *, *, *>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags given to invoke are unused; the captured changedFlags, with bit 0 set, pass
        // through c_2.X0.
        ScaffoldKt.PriceTag(modifier, label, onClick, weight, tag, enabled, leading, trailing, composer, c_2.X0(changedFlags or 1), defaultFlags)
    }
}
