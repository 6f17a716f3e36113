/*
 * Draws a promo bar from a duration and a colour type. Mode 0 gives
 * PaymentScreensKt.PromoCountdownBar and every other mode gives PromoEndTime, both with the same
 * modifier, state and item.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.carousel.BarColorType
import app.carousel.PromoDuration
import app.payment4.PaymentScreensKt

class SwitchComposable(
    private val modifier: Modifier,
    private val state: PromoDuration,
    private val item: BarColorType,
    private val changedBits: Int,
    private val flags: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> PaymentScreensKt.PromoCountdownBar(modifier, state, item, composer, updateChangedFlags(changedBits or 1), flags)
            else -> PaymentScreensKt.PromoEndTime(modifier, state, item, composer, updateChangedFlags(changedBits or 1), flags)
        }
    }
}
