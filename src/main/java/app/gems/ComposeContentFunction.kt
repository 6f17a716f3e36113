/*
 * Captures everything the gems amount content needs so it can be invoked again from a composer
 * callback.
 */
package app.gems

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// Recomposes the gems amount content with the captured arguments.
class ComposeContentFunction(val fix: Modifier, val totalGems: Long, val viewPaddings: Long, val ddefaultValue: Int, val ddefaultValue2: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The first integer is passed with its lowest bit forced on, so 4 becomes 5, before going
        // through X0.
        ay.Components.GemsAmountContent(this.fix, this.totalGems, this.viewPaddings, composer, com.bumptech.glide.c_2.X0(this.ddefaultValue or 1), this.ddefaultValue2)
    }
}
