/*
 * Forwards toolbar title strings to onTitleRequest through a one-argument function reference whose
 * receiver is a NavBackStackEntry. Each call compares that entry with the NavController's current
 * back stack entry at the moment of the call, so an entry's permission to set the title can change
 * as screens are pushed or popped.
 */
package app.faq

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import kotlin.jvm.internal.FunctionReferenceImpl

class ToolbarTitleHandler(
    private val navControllerWithCloseAction: NavControllerWithCloseAction,
    private val onTitleRequest: (String) -> Unit,
    backStackEntry: Any?,
    private val index: Int
) : FunctionReferenceImpl(
    1,
    backStackEntry,
    kotlin.jvm.internal.l_2::class.java,
    "handleToolbarTitleRequest",
    "invoke\$handleToolbarTitleRequest(Landroidx/navigation/NavBackStackEntry;Lapp/ui/auth/NavControllerWithCloseAction;Lkotlin/jvm/functions/Function1;Ljava/lang/String;)V",
    0
),
    (String) -> Unit {

    // Only the entry currently on top of the back stack may change the toolbar title.
    override fun invoke(p1: String) {
        // Both branches run the same check, so the index does not change the behaviour.
        when (index) {
            0 -> {
                val entry = receiver as NavBackStackEntry
                // When another entry is on top, or no entry is current, the title string is
                // dropped without error.
                if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                    onTitleRequest(p1)
                }
            }
            else -> {
                val entry = receiver as NavBackStackEntry
                if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                    onTitleRequest(p1)
                }
            }
        }
    }
}
