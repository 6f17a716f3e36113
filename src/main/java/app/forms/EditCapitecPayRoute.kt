/*
 * Registers the Capitec Pay edit form as a navigation destination. addRoute adds a composable at
 * routeWithArgs and gives it branch 0 of the shared ComposableContent, so the view model, success
 * handling and title forwarding all come from that branch.
 */
package app.forms

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth2.NavControllerWithCloseAction
import app.common.buildRouteWithArgs
import app.analytics.event.NamedEvent
import app.coroutine3.EditSeamlessFormData
import org.koin.core.component.KoinComponent

object EditCapitecPayRoute : NamedEvent(eventName = "edit_capitec_pay_form"), KoinComponent {
    fun addRoute(
        builder: NavGraphBuilder,
        form: EditSeamlessFormData?,
        navControllerWithCloseAction: NavControllerWithCloseAction,
        onTitle: ((NavBackStackEntry, String) -> Unit)?,
        onBackWithSuccess: () -> Unit
    ) {
        // ComposableContent takes onBackWithSuccess before onTitle, which is the reverse of the
        // order in addRoute's own parameters.
        builder.composable(
            route = routeWithArgs,
            content = ComposableContent(
                0,
                form,
                navControllerWithCloseAction,
                onBackWithSuccess,
                onTitle
            )
        )
    }

    @JvmField
    val routeWithArgs: String = buildRouteWithArgs(
        eventName = eventName, "EXTRA_DATA"
    )
}
