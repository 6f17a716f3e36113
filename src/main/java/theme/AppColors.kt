package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The current palette (light or dark, per the saved theme mode) for Kotlin composables. */
@Composable
fun appColors(): AppPalette = AppPalette(AppTheme.colors(currentComposer))

/** The same, for callers that hold the composer. */
fun appColors(composer: Composer): AppPalette = AppPalette(AppTheme.colors(composer))
