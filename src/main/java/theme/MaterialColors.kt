package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The Material colours with the app palette's primary, background and onPrimary (packed Color values). */
fun withAppColors(colors: Colors, primary: Long, background: Long, onPrimary: Long): Colors =
    colors.copy(primary = Color(primary.toULong()), background = Color(background.toULong()), onPrimary = Color(onPrimary.toULong()))
