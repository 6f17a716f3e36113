/*
 * Binds a back stack entry, a nav controller and a title callback into a (String) -> Unit. Each
 * title request then calls handleToolbarTitleRequest with those three values and the new title.
 * Every variant follows the same path.
 */
package app.recipient.details

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import toolbar.handleToolbarTitleRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class ToolbarTitleRequestReference(
    val navController: NavControllerWithCloseAction,
    val onTitleChanged: (String) -> Unit,
    entry: Any?,
    val variant: Int,
) : FunctionReferenceImpl(
        1,
        entry,
        kotlin.jvm.internal.l_2::class.java,
        "handleToolbarTitleRequest",
        "invoke\$handleToolbarTitleRequest(Landroidx/navigation/NavBackStackEntry;Lcom/seltavan/shop/ui/auth/NavControllerWithCloseAction;Lkotlin/jvm/functions/Function1;Ljava/lang/String;)V",
        0,
    ),
    (String) -> Unit {
    fun requestTitle(title: String) {
        when (variant) {
            0 -> handleToolbarTitleRequest(receiver as NavBackStackEntry, navController, onTitleChanged, title)
            1 -> handleToolbarTitleRequest(receiver as NavBackStackEntry, navController, onTitleChanged, title)
            2 -> handleToolbarTitleRequest(receiver as NavBackStackEntry, navController, onTitleChanged, title)
            else -> handleToolbarTitleRequest(receiver as NavBackStackEntry, navController, onTitleChanged, title)
        }
    }

    override fun invoke(title: String) {
        requestTitle(title)
    }
}
