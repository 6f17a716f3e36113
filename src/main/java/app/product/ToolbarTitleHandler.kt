/*
 * Handles a toolbar title request. Modes 0 through 7 delegate to handleToolbarTitleRequest. Any
 * other mode, including negative ones, calls titleCallback directly, but only while receiver is
 * the current back stack entry.
 */
package app.product

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import toolbar.handleToolbarTitleRequest

class ToolbarTitleHandler(
    private val mode: Int,
    private val backStackEntry: NavControllerWithCloseAction,
    private val titleCallback: (String) -> Unit,
    private val receiver: NavBackStackEntry
) : Function1<String, Unit> {

    override operator fun invoke(title: String) {
        when (mode) {
            in 0..7 -> handleToolbarTitleRequest(receiver, backStackEntry, titleCallback, title)

            // Only the entry currently on top may set the title.
            else -> if (backStackEntry.navController.currentBackStackEntry == (receiver)) {
                titleCallback(title)
            }
        }
    }
}
