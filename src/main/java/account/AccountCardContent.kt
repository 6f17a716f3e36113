/*
 * Draws a confirm-or-dismiss card: a rounded, outlined surface holding a centered title, a
 * centered message, then a full-width primary button above a full-width secondary button. Every
 * color except the confirm text color comes from appColors(), so the card follows the theme. The
 * caller supplies the shape, the strings, the click callbacks and the confirm button's loading
 * flag. The function keeps no state of its own and only forwards clicks.
 */
package account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.payment.ui.SecondaryButton
import app.payment.ui.VerticalSpacer
import app.ui.buttons.PrimaryButton
import app.ui.theme.appColors
import app.ui.typography.bodyTextStyle
import app.ui.typography.titleTextStyle

/** Bordered card with a centered title and message and two stacked buttons. */
@Composable
fun AccountCardContent(
    shape: RoundedCornerShape,
    title: String,
    message: String,
    confirmText: String,
    confirmTextColor: Color,
    onConfirmClicked: () -> Unit,
    isConfirmLoading: Boolean,
    dismissText: String,
    onDismissClicked: () -> Unit,
) {
    // Modifier order matters here. Padding comes first, so the 32dp gap lies outside the border.
    // clip(shape) comes before background, so the RectangleShape fill is still cut to the rounded
    // corners.
    Column(
        modifier = Modifier
            .padding(32.dp)
            .clip(shape)
            .border(1.dp, appColors().outline, shape)
            .background(appColors().surface, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical spacing from the top is 24dp, the title, 16dp, the message, 24dp, then the
        // buttons with 8dp between them, and finally 16dp at the bottom.
        VerticalSpacer(24.dp)
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = appColors().onSurface,
            textAlign = TextAlign.Center,
            style = titleTextStyle()
        )
        VerticalSpacer(16.dp)
        // The message gets 40dp of side padding on top of fillMaxWidth, so it wraps narrower than
        // the title.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = appColors().onSurface,
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )
        VerticalSpacer(24.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the confirm button takes isConfirmLoading; the dismiss button is given no
            // loading state.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                confirmText,
                appColors().primary,
                confirmTextColor,
                onConfirmClicked,
                isConfirmLoading,
                12.dp,
                12.dp
            )
            Spacer(Modifier.height(8.dp))
            SecondaryButton(
                Modifier.fillMaxWidth(),
                dismissText,
                onClick = onDismissClicked,
                verticalPadding = 12.dp,
                horizontalPadding = 12.dp
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
