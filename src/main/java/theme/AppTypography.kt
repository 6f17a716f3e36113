package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's typography: its text font is Poppins (theme.Fonts). */
object AppTypography {
    val fontFamily: FontFamily get() = Fonts.poppinsFamily
}
