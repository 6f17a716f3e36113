package app.forms

import app.auth2.NavControllerWithCloseAction

/**
 * A navigation step handed to a graph as a plain action, by [kind] as SuccessResultAction's indices:
 * the first run's welcome hands "continue as a guest" here (kind 4, SuccessResultAction's else
 * branch), which goes on to the first run's country.
 */
class NavigationCallback(private val navController: NavControllerWithCloseAction, private val kind: Int) : () -> Unit {
    override fun invoke() {
        com.bumptech.glide.c_2.U0(navController.navController, "first_time_country_selection", null)
    }
}
