/*
 * A bottom sheet whose Compose content renders the authentication screens through
 * AuthScreenRenderer, passing itself.
 */
package app.auth.screens

import androidx.compose.runtime.Composable
import app.ui.auth.AuthScreenRenderer
import app.payment.ui.BottomSheetFragment

class AuthNavGraph : BottomSheetFragment() {

    companion object

    override val content: @Composable () -> Unit
        get() = { AuthScreenRenderer(this) }
}
