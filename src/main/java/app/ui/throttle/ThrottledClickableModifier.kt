/*
 * Builds a clickable modifier whose clicks pass through ThrottledAction, so repeated taps inside
 * the interval are dropped. The enabled flag only chooses whether a ripple is shown, while visible
 * decides whether the element accepts clicks at all.
 */
package app.ui.throttle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppTheme

class ThrottledClickableModifier constructor(
    private val rippleColor: Color,
    private val enabled: Boolean,
    private val animated: Boolean,
    private val visible: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // Created once and shared with every handler built below, so a new onClick keeps the same
        // throttle window.
        val deBouncer = remember { mutableStateOf(0L) }
        val ripple = ripple(
            color = if (rippleColor != Color.Unspecified)
                rippleColor
            else
                AppTheme.colors.primary
        )
        val indication = remember(enabled) {
            if (enabled) {
                ripple
            } else {
                null
            }
        }
        // Animated clicks are limited to one per 500 ms. Otherwise the interval is 0, which drops
        // only repeat calls within the same millisecond.
        val intervalMillis = remember(animated) { if (animated) 500L else 0L }

        val interactionSource = remember { MutableInteractionSource() }
        // Rebuilt when the interval or the onClick instance changes. A lambda recreated on each
        // recomposition therefore gives a new handler each time, but every handler still reads and
        // writes the same deBouncer.
        val internalHandler = remember(intervalMillis, onClick) {
            ThrottledAction(
                intervalMillis = intervalMillis,
                action = onClick,
                lastInvokedState = deBouncer
            )
        }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = visible,
            onClick = internalHandler
        )
    }
}
