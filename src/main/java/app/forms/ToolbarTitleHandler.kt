/*
 * Forwards a toolbar title request, together with the back stack entry, close-action controller
 * and onBack callback, to one of two handlers chosen by actionHandler.
 */
package app.forms

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.navigation.NavigationToolbar

/**
 * For example, actionHandler 3 goes to NavigationToolbar, while 5 or -1 goes to
 * SeamlessPaymentNavigation.
 */
class ToolbarTitleHandler(
    val onToolbarTitle: NavControllerWithCloseAction,
    val onBack: Function1<String, Unit>,
    val values: NavBackStackEntry,
    val actionHandler: Int
) : Function1<String, Unit> {
    // Kinds 0..4 use the general handler, all others the seamless payment one
    override fun invoke(p1: String) = when (actionHandler) {
        in 0..4 -> NavigationToolbar.handleToolbarTitleRequest(
            values,
            onToolbarTitle,
            onBack,
            p1
        )

        else -> SeamlessPaymentNavigation.handleToolbarTitleRequest(
            values,
            onToolbarTitle,
            onBack,
            p1
        )
    }
}
