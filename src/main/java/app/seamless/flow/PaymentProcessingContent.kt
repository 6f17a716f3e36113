/*
 * Draws a full-screen waiting view for the seamless payment flow. It shows a spinner in the
 * primary colour near the top and a centred two-line notice below it, on the theme background.
 */
package app.seamless.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import styles.TextComponents
import theme.AppTheme

@Composable
fun PaymentProcessingContent() {
    // The column centres each child horizontally, and the 16dp side padding keeps the text away
    // from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No vertical arrangement is set, so the children stack from the top, and this fixed 58dp
        // gap sets where the spinner appears.
        Spacer(Modifier.height(58.dp))
        CircularProgressIndicator(
            modifier = Modifier.size(77.dp),
            color = AppTheme.colors.primary,
            strokeWidth = 5.dp,
        )
        Spacer(Modifier.height(32.dp))
        // The newline splits the notice into two lines, and TextAlign.Center centres each line
        // within the width of the text.
        Text(
            text = "Your payment process will begin shortly.\nPlease keep the app open.",
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = TextComponents.style,
        )
    }
}
