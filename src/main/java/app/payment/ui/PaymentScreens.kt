package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.throttle.PlaceholderModifier

/**
 * The shrinker merged the payment web-view states' sealed base (Hidden, FullControlState,
 * OpenInExternalBrowserState, OpenInsideWebViewState) with design-system composables into this
 * class. The composables take the (…, Composer, changed[, default]) form the decompiled callers use.
 */
@Suppress("UNCHECKED_CAST")
abstract class PaymentScreens {
    companion object {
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
    }
}
