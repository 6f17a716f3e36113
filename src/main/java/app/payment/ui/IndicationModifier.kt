/*
 * Builds the background modifier for an indication. When enabled, the background gets a border
 * coloured by the theme's bottom buttons. When disabled, it is a plain background with the same
 * colour and shape.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import checkout.ui.CheckoutUi
import theme.AppTheme

class IndicationModifier(
    private val enabled: Boolean,
    private val shape: RoundedCornerShape,
    private val color: Long
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(defaultModifier: Modifier, composer: Composer, flags: Int): Modifier {
        // The start and end calls must stay paired around both branches, because the theme lookup
        // reads through the composer inside this group.
        composer.startReplaceableGroup(1414928552)
        val modifier = if (enabled) {
            CheckoutUi.applyBackgroundWithBorder(
                defaultModifier,
                shape,
                color,
                AppTheme.bottomButtonsState(composer).borderColor
            )
        } else {
            // Color is built from the raw Long read as ULong, so color must already hold a packed
            // Compose colour value.
            defaultModifier.background(Color(color.toULong()), shape)
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
