package app.payment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.throttle.PlaceholderModifier
import bq.buttonTextStyle
import theme.AppTheme

/**
 * The shrinker merged the payment web-view states' sealed base (Hidden, FullControlState,
 * OpenInExternalBrowserState, OpenInsideWebViewState) with design-system composables into this
 * class. The composables take the (…, Composer, changed[, default]) form the decompiled callers use.
 */
@Suppress("UNCHECKED_CAST")
abstract class PaymentScreens {
    companion object {
        /** The provider page's load states' toState: the state itself when it holds the rows. */
        @JvmStatic
        fun asOptionalResult(state: app.priletia.LoadState): app.priletia.Loaded? = state as? app.priletia.Loaded

        private fun show(composer: Composer, changed: Int, content: @Composable () -> Unit) =
            (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)

        /** A gap of [height] dp in a column. */
        @JvmStatic
        fun VerticalSpacer(height: Float, composer: Composer, changed: Int) =
            show(composer, changed) { Spacer(Modifier.height(height.dp)) }

        @JvmStatic
        fun verticalSpacer(height: Float, composer: Composer, changed: Int) = VerticalSpacer(height, composer, changed)

        /** A gap of [width] dp in a row. */
        @JvmStatic
        fun HorizontalSpacer(width: Float, composer: Composer, changed: Int) =
            show(composer, changed) { Spacer(Modifier.width(width.dp)) }

        /** A full-width shimmering block of [height] dp that stands for content still loading. */
        @JvmStatic
        fun LoadingPlaceholder(modifier: Modifier?, height: Float, composer: Composer, changed: Int, defaults: Int) =
            show(composer, changed) {
                val placeholder = PlaceholderModifier(Color.Unspecified, Color.Unspecified, 8.dp)
                Box(placeholder.invoke((modifier ?: Modifier).fillMaxWidth().height(height.dp)))
            }

        /**
         * The filled button: [color] (0 or defaulted: the theme's primary) with corners of
         * [cornerRadius] dp, an optional leading [icon] and the text in [style] (defaulted: the
         * button style). A selected button has a border in the theme's text colour. Default bits
         * follow the parameters: 4 color, 16 icon, 32 enabled (true), 64 cornerRadius (8),
         * 128 paddingEnd (0), 256 style, 512 selected (false).
         */
        @JvmStatic
        fun PrimaryButton(
            modifier: Modifier?, text: String, color: Long, onClick: (() -> Unit)?, icon: Painter?, enabled: Boolean,
            cornerRadius: Float, paddingEnd: Float, style: TextStyle?, selected: Boolean,
            composer: Composer, changed: Int, defaults: Int,
        ) = show(composer, changed) {
            val background = if (defaults and 4 != 0 || color == 0L) AppTheme.colors.primary else Color(color.toULong())
            Button(
                onClick = onClick ?: {},
                modifier = modifier ?: Modifier,
                enabled = defaults and 32 != 0 || enabled,
                shape = RoundedCornerShape((if (defaults and 64 != 0) 8f else cornerRadius).dp),
                border = if (defaults and 512 == 0 && selected) BorderStroke(2.dp, AppTheme.colors.textPrimary) else null,
                colors = ButtonDefaults.buttonColors(backgroundColor = background, contentColor = Color.White),
            ) {
                if (defaults and 16 == 0 && icon != null) {
                    Icon(icon, null)
                    Spacer(Modifier.width(8.dp))
                }
                val end = if (defaults and 128 != 0) 0f else paddingEnd
                Text(text, Modifier.padding(end = end.dp), style = if (defaults and 256 != 0 || style == null) buttonTextStyle() else style)
            }
        }

        @JvmStatic
        fun AnimatedSelectableButton(
            modifier: Modifier?, text: String, color: Long, onClick: (() -> Unit)?, icon: Painter?, enabled: Boolean,
            cornerRadius: Float, paddingEnd: Float, style: TextStyle?, selected: Boolean,
            composer: Composer, changed: Int, defaults: Int,
        ) = PrimaryButton(modifier, text, color, onClick, icon, enabled, cornerRadius, paddingEnd, style, selected, composer, changed, defaults)
    }
}

/** A gap of [width] dp in a row. */
@Composable
fun HorizontalSpacer(width: Int) = Spacer(Modifier.width(width.dp))
