/*
 * Destination content that ignores its back stack entry and draws a BackgroundBox, its modifier
 * built by d_2.c on Modifier and then given the screen background color in the rectangle shape.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.graphics.ScreenColors
import app.graphics.ScreenShapes
import app.layout.BackgroundBox

val BackgroundBoxComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    BackgroundBox(
        androidx.compose.foundation.layout.d_2.c(Modifier)
            .background(ScreenColors.background, ScreenShapes.rectangle)
    )
}
