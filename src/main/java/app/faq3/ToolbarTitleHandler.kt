package app.faq3

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction

public class ToolbarTitleHandler internal constructor(
    private val navController: NavControllerWithCloseAction,
    private val onTitle: (String) -> Unit,
    private val receiver: Any?,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(title: String) {
        this.handleTitle(title)
    }

    // Only titles requested by the entry currently on top of the back stack are forwarded
    public fun handleTitle(title: String) {
        // Drops titles from entries no longer on top. A null receiver matches only while the back
        // stack is empty.
        if (this.navController.navController.currentBackStackEntry == this.receiver as NavBackStackEntry?) {
            this.onTitle.invoke(title)
        }
    }
}
