package app.ui.compose2

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.LayoutDirection

/** The layout direction of the configuration's locale (right to left for Arabic). */
@Composable
fun rememberLayoutDirection(): LayoutDirection {
    val configuration = LocalConfiguration.current
    return remember(configuration) {
        if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
    }
}
