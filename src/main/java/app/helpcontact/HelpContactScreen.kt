/*
 * Bottom-sheet fragment whose Compose content is HelpAndContactScreen, called with this fragment.
 */
package app.helpcontact

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment

class HelpContactScreen : BottomSheetFragment() {

    override fun contentLambda(): @Composable () -> Unit = {
        HelpAndContactScreen(this)
    }

    companion object
}
