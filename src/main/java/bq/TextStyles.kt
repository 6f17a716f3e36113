package bq

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppTypography

// The app's text styles, all in its font (AppTypography.fontFamily); the colour is given at each
// Text, so the styles carry none.

/** Titles of cards, rows and sections. */
@Composable
fun titleTextStyle(): TextStyle =
    TextStyle(fontFamily = AppTypography.fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 24.sp)

/** Running text. */
@Composable
fun bodyTextStyle(): TextStyle =
    TextStyle(fontFamily = AppTypography.fontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)

/** Small print under a title or a field. */
@Composable
fun captionTextStyle(): TextStyle =
    TextStyle(fontFamily = AppTypography.fontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)

/** Text of buttons. */
@Composable
fun buttonTextStyle(): TextStyle =
    TextStyle(fontFamily = AppTypography.fontFamily, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 20.sp)

/** Text links. */
@Composable
fun linkTextStyle(): TextStyle =
    TextStyle(fontFamily = AppTypography.fontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
