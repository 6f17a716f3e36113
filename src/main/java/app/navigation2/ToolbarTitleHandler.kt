/*
 * Adapts handleToolbarTitleRequest into a (String) -> Unit callback: each call passes the
 * requested title along with the captured back stack entry, navigation controller and
 * onTitleChanged listener.
 */
package app.navigation2

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import toolbar.handleToolbarTitleRequest

class ToolbarTitleHandler(
    private val backStackEntry: NavBackStackEntry,
    private val navController: NavControllerWithCloseAction,
    private val onTitleChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        handleToolbarTitleRequest(
            backStackEntry,
            navController,
            onTitleChanged,
            p1
        )
    }
}
