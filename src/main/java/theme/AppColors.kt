package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The current palette (light or dark, per the saved theme mode) for Kotlin composables. */
val appColors: ThemeColors
    @Composable get() = AppTheme.colors(currentComposer)
