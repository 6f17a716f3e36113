/*
 * Passes each requested toolbar title to NavGraphRegistrar.handleToolbarTitleRequest, along with
 * the bound back stack entry, the close-action nav controller and the action callback. The
 * reference metadata reports a four-parameter handleToolbarTitleRequest, while invoke takes only
 * the title string.
 */
package app.ui.navigation

import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation2.NavGraphRegistrar

/**
 * Reference to handleToolbarTitleRequest bound to a back stack entry.
 */
class ToolbarTitleHandler(
    @JvmField val navControllerWithCloseAction: NavControllerWithCloseAction,
    @JvmField val actionCallback: Function1<String, Unit>,
    boundReceiver: Any?,
    @JvmField val kind: Int
) : FunctionReferenceImpl(
    1,
    boundReceiver,
    kotlin.jvm.internal.l_2::class.java,
    "handleToolbarTitleRequest",
    "invoke\$handleToolbarTitleRequest(Landroidx/navigation/NavBackStackEntry;Lcom/seltavan/shop/ui/auth/NavControllerWithCloseAction;Lkotlin/jvm/functions/Function1;Ljava/lang/String;)V",
    0
), Function1<String, Unit> {

    /**
     * Both branches call requestToolbarTitle in the same way, so here kind does not change the
     * result.
     */
    override fun invoke(p1: String) {
        when (kind) {
            0 -> requestToolbarTitle(p1)
            else -> requestToolbarTitle(p1)
        }
    }

    /**
     * receiver is the boundReceiver given to the constructor and must be a NavBackStackEntry, or
     * the cast throws; every kind makes the same call.
     */
    fun requestToolbarTitle(title: String) {
        when (kind) {
            0 -> NavGraphRegistrar.handleToolbarTitleRequest(
                receiver as NavBackStackEntry, navControllerWithCloseAction, actionCallback, title
            )
            else -> NavGraphRegistrar.handleToolbarTitleRequest(
                receiver as NavBackStackEntry, navControllerWithCloseAction, actionCallback, title
            )
        }
    }
}
