package toolbar

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction

/**
 * A destination asks for its toolbar title: only the entry on top of the back stack may set it, so
 * a screen that is leaving or covered does not overwrite the title of the one shown.
 */
fun handleToolbarTitleRequest(
    entry: NavBackStackEntry,
    navControllerWithCloseAction: NavControllerWithCloseAction,
    onTitleChanged: (String) -> Unit,
    title: String,
) {
    if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
        onTitleChanged(title)
    }
}
