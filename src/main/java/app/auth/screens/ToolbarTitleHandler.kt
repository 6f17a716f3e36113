package app.auth.screens

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction

class ToolbarTitleHandler(
    private val navEntry: NavControllerWithCloseAction,
    private val onTitle: (String) -> Unit,
    private val receiver: NavBackStackEntry
) : (String) -> Unit {

    // Only the entry currently on top may change the toolbar title
    override fun invoke(s: String) {
        // A title from an entry that is covered or popped is dropped.
        if (navEntry.navController.currentBackStackEntry == receiver) {
            onTitle(s)
        }
    }
}
