/*
 * Holds the arguments of one ShopUiHelpers.RemoteImage call and replays that call each time it is
 * invoked with a Composer.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.shop.ui.ShopUiHelpers
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

class BooleanFlagsLambda(private val state: Modifier2, private val branchIndex: Int, private val element: Boolean, private val changed: Boolean, private val callback: Int, private val callback1: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The stored callback gets its lowest bit set before going through c_2.X0, so a stored 4 goes
     * in as 5; callback1 is passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) { ShopUiHelpers.RemoteImage(this.state, this.branchIndex, this.element, this.changed, composer, c_2.X0(this.callback or 1), this.callback1) }
}
