/*
 * Stores every argument of a ComponentsKt.PagerIndicator call and repeats that call whenever it is
 * invoked with a Composer. The arguments are payment state, modifier, action callback, two longs,
 * three floats and chip options.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.actions.ActionCallback
import app.state.PaymentState
import app.ui.options.ChipOptions
import app.checkout9.ComponentsKt
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

class LongFloatContentLambda(private val state: PaymentState, private val changed: Modifier2, private val changed1: ActionCallback, private val changed2: Long, private val changed3: Long, private val callback: Float, private val callback1: Float, private val callback2: Float, private val callback3: ChipOptions, private val callback4: Int, private val callback5: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * callback4 becomes the flags by having its lowest bit set and then passing through c_2.X0;
     * callback5 is forwarded as is.
     */
    override fun invoke(composer: Composer, changed: Int) { ComponentsKt.PagerIndicator(this.state, this.changed, this.changed1, this.changed2, this.changed3, this.callback, this.callback1, this.callback2, this.callback3, composer, c_2.X0(this.callback4 or 1), this.callback5) }
}
