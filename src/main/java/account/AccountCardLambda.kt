/*
 * Passes every parameter to ConfirmationDialog positionally, in the same order, and adds nothing.
 * The parameter order must therefore match ConfirmationDialog's, because swapping two strings or
 * two colors would still compile.
 */
package account

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.payment.ui.ConfirmationDialog

// Re-invokes ConfirmationDialog with the same arguments.
@Composable
fun AccountCardLambda(
    primary: Color,
    title1: String,
    title2: String,
    subtitle: String,
    accent: Color,
    onConfirmClick: () -> Unit,
    dismissLabel: String,
    onDismissClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    ConfirmationDialog(
        primary,
        title1,
        title2,
        subtitle,
        accent,
        onConfirmClick,
        dismissLabel,
        onDismissClick,
        onDismissRequest
        )
}
