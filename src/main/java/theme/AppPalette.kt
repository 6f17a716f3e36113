package theme

import androidx.compose.ui.graphics.Color

/**
 * AppTheme.colors as the hand-written Kotlin screens read it (AppTheme.bottomButtonsState()):
 * each name is one slot of [ThemeColors], typed as its callers use it (a Color for Compose
 * parameters, the packed Long where the caller takes the raw value).
 */
class AppPalette(private val colors: ThemeColors) {
    val accent: Color get() = Color(colors.primary.toULong())
    val background: Color get() = Color(colors.background.toULong())
    val iconTint: Color get() = Color(colors.textPrimary.toULong())
    val contentColor: Color get() = Color(colors.textPrimary.toULong())
    val surface: Color get() = Color(colors.surface.toULong())
    val selectedIcon: Color get() = Color(colors.primary.toULong())
    val accentBackground: Long get() = colors.surface
    val cardColor: Long get() = colors.cardBackground
    val titleColor: Long get() = colors.textPrimary
    val bodyColor: Long get() = colors.textSecondary
    val iconColor: Long get() = colors.textPrimary
    val borderColor: Long get() = colors.divider
    val primary: Color get() = Color(colors.primary.toULong())
    val onSurface: Color get() = Color(colors.textPrimary.toULong())
    val outline: Color get() = Color(colors.divider.toULong())
}
