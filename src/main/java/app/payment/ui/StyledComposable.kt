/*
 * Passes nine captured drawing and click arguments to AppComposablesKt.clickableIcon. After them
 * come changedBits with the lowest bit set, through updateChangedFlags, and defaultBits as given.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.session.AppComposablesKt

class StyledComposable(
    private val modifier: Modifier,
    private val elevation: Float,
    private val brush: Brush,
    private val color: Long,
    private val enabled: Boolean,
    private val shadowColor: Long,
    private val radius: Float,
    private val clip: Boolean,
    private val onClick: Function0<Unit>,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        AppComposablesKt.clickableIcon(
            modifier, elevation, brush, color, enabled,
            shadowColor, radius, clip, onClick, composer,
            updateChangedFlags(changedBits or 1), defaultBits
        )
    }
}
