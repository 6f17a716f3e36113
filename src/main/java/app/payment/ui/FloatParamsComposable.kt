/*
 * Passes a modifier, toggle state, change callback and size to CommonComposables.ToggleSwitch.
 * changedBits goes with its lowest bit set and defaultBits goes unchanged.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import common.CommonComposables

class FloatParamsComposable(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onValueChange: (Boolean) -> Unit,
    private val width: Float,
    private val height: Float,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        CommonComposables.ToggleSwitch(
            modifier, enabled, onValueChange,
            width, height, composer,
            updateChangedFlags(changedBits or 1), defaultBits
        )
    }
}
