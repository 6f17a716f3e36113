package app.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.throttle.ThrottledClickableModifier

/** Clickable with the theme's ripple that lets one click through per 500 ms. */
@Composable
fun Modifier.clickableDebouncedWithRipple(onClick: () -> Unit): Modifier =
    ThrottledClickableModifier(Color.Unspecified, true, true, true, onClick).invoke(this)
