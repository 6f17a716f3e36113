/*
 * Passes the open-eye icon to d1_2.b when visible is true and the crossed-out one otherwise, with
 * the tint taken from the theme's bottom-button state.
 */
package app.ui.textfield

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import k0.d1_2
import theme.AppTheme

class VisibilityIcon(
    private val visible: Boolean
) {
    @Composable
    operator fun invoke() {
        d1_2.b(
            imageVector = if (visible) {
                Icons.Filled.Visibility
            } else {
                Icons.Filled.VisibilityOff
            },
            contentDescription = "",
            tint = AppTheme.bottomButtonsState().iconTint
        )
    }
}
