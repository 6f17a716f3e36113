/*
 * Applies the standard placeholder look, passing the theme's placeholder highlight as color, its
 * placeholder background as backgroundColor, and a fixed trailing argument of 1.
 */
package app.ui.throttle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme
import styling.applyPlaceholder

object ThemeColorModifier {
    @Composable
    fun invoke(modifier: Modifier): Modifier =
        applyPlaceholder(
            modifier = modifier,
            color = AppTheme.colors.placeholderHighlight,
            backgroundColor = AppTheme.colors.placeholderBackground,
            1
        )
}
