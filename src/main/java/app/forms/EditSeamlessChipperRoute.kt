/*
 * Registers the Chipper edit form destination the same way the Capitec Pay route does; only the
 * event name and the ComposableContent index it passes are different.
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

/**
 * Index 1 selects the Chipper branch of ComposableContent. That branch uses
 * MelviRenFormViewModel, with CloseFlowNavigation handling success.
 */
object EditSeamlessChipperRoute : NamedEvent(eventName = "edit_seamless_chipper_form"),
    KoinComponent {
    fun addRoute(
        builder: NavGraphBuilder,
        form: EditSeamlessFormData?,
        navControllerWithCloseAction: NavControllerWithCloseAction,
        onTitle: ((NavBackStackEntry, String) -> Unit)?,
        onBackWithSuccess: () -> Unit
    ) {
        builder.composable(
            route = routeWithArgs,
            content = ComposableContent(
                1,
                form,
                navControllerWithCloseAction,
                onBackWithSuccess,
                onTitle
            )
        )
    }

    /**
     * routeWithArgs is built with the EXTRA_DATA key, which is the same key ComposableContent
     * reads back from the entry, so renaming one means renaming the other.
     */
    @JvmField
    val routeWithArgs: String = buildRouteWithArgs(
        eventName = eventName, "EXTRA_DATA"
    )
}
