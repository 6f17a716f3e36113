/*
 * Declares the Kuda bank edit form as a named event and route provider, and registers its screen
 * in a navigation graph. addRoute builds the shared edit-form content from the caller's form data,
 * controller, success callback and handler, then adds it as a composable destination under
 * extraDataKey.
 */
package app.forms

import androidx.navigation.NavGraphBuilder
import app.analytics.event.NamedEvent
import app.auth2.NavControllerWithCloseAction
import app.home.HomeScreen
import app.navigation.graph.EnhancedNavGraphBuilder
import app.navigation.routes.RouteFormatter
import app.coroutine3.EditSeamlessFormData
import app.ui.state.RouteProvider
import kotlin.jvm.internal.l_2

class EditKudaBankForm(
    name: String
) : NamedEvent(name), RouteProvider {
    override val container get() = HomeScreen.defaultContainer()

    fun addRoute(
        builder: NavGraphBuilder,
        formData: EditSeamlessFormData?,
        navControllerWithCloseAction: NavControllerWithCloseAction,
        actionHandler: AccountViewModel?,
        onBackWithSuccess: () -> Unit
    ) {
        // Variant 2 of the shared edit-form content
        val content = l_2.i(
            EditFormRouteContent(formData, navControllerWithCloseAction, onBackWithSuccess, actionHandler, 2),
            true, 804493540
        )
        // The destination's route is instance.eventName plus an EXTRA_DATA argument, as built in
        // the companion.
        EnhancedNavGraphBuilder.addComposableDestination(builder, extraDataKey, content)
    }

    companion object {
        /**
         * This must stay declared before extraDataKey, which reads instance.eventName while the
         * companion initializes.
         */
        @JvmField
        val instance = EditKudaBankForm("edit_seamless_kuda_bank_form")

        // Route of this form with its EXTRA_DATA argument
        @JvmField
        val extraDataKey = RouteFormatter.withArguments(instance.eventName, arrayOf("EXTRA_DATA"))
    }

}
