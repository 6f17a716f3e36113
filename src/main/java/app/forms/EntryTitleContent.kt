/*
 * Returns a title callback that passes the entry, navigation controller, result callback and title
 * to one of two title helpers chosen by caseIndex.
 */
package app.forms

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.toolbar.showToolbarTitle

fun EntryTitleContent(
    caseIndex: Int,
    navController: NavControllerWithCloseAction,
    onResult: (Any?) -> Unit
): (NavBackStackEntry, String) -> Unit = { entry, title ->
    when (caseIndex) {
        // Indexes 0 through 3 use showEntryTitle, and every other value, including negatives and
        // anything above 6, uses showToolbarTitle; all cases pass the same arguments.
        0 -> entry.showEntryTitle(
            navController = navController,
            onResult = onResult,
            title = title
        )

        1 -> entry.showEntryTitle(
            navController = navController,
            onResult = onResult,
            title = title
        )

        2 -> entry.showEntryTitle(
            navController = navController,
            onResult = onResult,
            title = title
        )

        3 -> entry.showEntryTitle(
            navController = navController,
            onResult = onResult,
            title = title
        )

        4 -> entry.showToolbarTitle(navController, onResult, title)

        5 -> entry.showToolbarTitle(navController, onResult, title)

        6 -> entry.showToolbarTitle(navController, onResult, title)

        else -> entry.showToolbarTitle(navController, onResult, title)
    }
}
