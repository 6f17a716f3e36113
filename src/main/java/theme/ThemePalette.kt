/*
 * Exposes the current palette to composables as Color properties. Each getter calls
 * AppTheme.colors with the current composer, so it can only be read during composition, and every
 * read fetches the palette again. Several names share one slot. primary and accent both read
 * primary, several text names read textPrimary, and highlight reads the infoBackground slot.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * AppTheme.colors as the Kotlin screens read it in a composable (`AppTheme.colors.textPrimary`):
 * each name reads one slot of the current palette (AppTheme.colors(Composer)) as a Color.
 */
object ThemePalette {
    @Composable
    private fun current(): ThemeColors = AppTheme.colors(currentComposer)

    /**
     * toULong keeps the long's bits unchanged, so Color treats the stored value as its packed
     * representation without any conversion.
     */
    private fun color(value: Long): Color = Color(value.toULong())

    /**
     * Reading three properties calls AppTheme.colors three times. Hold current() in a local if
     * many slots are needed at once.
     */
    val primary: Color @Composable get() = color(current().primary)
    val accent: Color @Composable get() = color(current().primary)
    val background: Color @Composable get() = color(current().background)
    val bgPrimary: Color @Composable get() = color(current().background)
    val surface: Color @Composable get() = color(current().surface)
    val surfaceVariant: Color @Composable get() = color(current().surfaceVariant)
    val textPrimary: Color @Composable get() = color(current().textPrimary)
    val text: Color @Composable get() = color(current().textPrimary)
    val onBackground: Color @Composable get() = color(current().textPrimary)
    val iconPrimary: Color @Composable get() = color(current().textPrimary)
    val secondaryText: Color @Composable get() = color(current().textSecondary)
    val body: Color @Composable get() = color(current().textSecondary)
    val requiredInfoText: Color @Composable get() = color(current().textSecondary)
    val border: Color @Composable get() = color(current().divider)
    val indicatorBorder: Color @Composable get() = color(current().divider)
    val indicatorInactive: Color @Composable get() = color(current().divider)
    val link: Color @Composable get() = color(current().link)
    val highlight: Color @Composable get() = color(current().infoBackground)
    val placeholderColor: Color @Composable get() = color(current().placeholderBackground)
    val placeholderBackground: Color @Composable get() = color(current().placeholderBackground)
    val placeholderHighlight: Color @Composable get() = color(current().placeholderHighlight)
}
