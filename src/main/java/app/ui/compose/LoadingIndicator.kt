/*
 * Draws a full-screen overlay while work runs: a box that fills its parent, tinted black at 30%
 * opacity, with a spinner centred on it.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme

/**
 * Full-screen loading indicator: a dimmed layer that takes the touches and a spinner in the
 * theme's primary colour.
 */
@Composable
fun LoadingIndicator() {
    // The clickable has an empty handler and no indication, so it swallows taps with no ripple and
    // nothing under the overlay reacts; remember keeps one interaction source across
    // recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = MaterialTheme.colors.primary)
    }
}
