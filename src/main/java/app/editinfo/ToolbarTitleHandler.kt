/*
 * Adapts a one-string callback into a call to handleToolbarTitleRequest, passing along the stored
 * back stack entry, controller and close action with each received string.
 */
package app.editinfo

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.ui2.handleToolbarTitleRequest

class ToolbarTitleHandler(
    val entry: NavControllerWithCloseAction,
    val closeAction: (String) -> Unit,
    val backStackEntry: NavBackStackEntry,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(p: String) {
        handleToolbarTitleRequest(
            backStackEntry,
            entry,
            closeAction,
            p
        )
    }
}
