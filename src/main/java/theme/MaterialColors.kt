package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The Material colours with the app palette's primary, background and onPrimary. */
fun withAppColors(colors: Colors, primary: Long, background: Long, onPrimary: Long): Colors =
    colors.copy(primary = Color(primary), background = Color(background), onPrimary = Color(onPrimary))
