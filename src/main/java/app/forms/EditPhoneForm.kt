/*
 * Declares the phone edit form as a named event and route provider, and adds its screen to a
 * navigation graph. addRoute wraps the shared edit-form content, built from the given form data,
 * controller, success callback and handler, and registers it as a composable destination at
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

class EditPhoneForm(name: String) : NamedEvent(name), RouteProvider {
    override val container get() = HomeScreen.defaultContainer()

    fun addRoute(
        builder: NavGraphBuilder,
        formData: EditSeamlessFormData?,
        navControllerWithCloseAction: NavControllerWithCloseAction,
        actionHandler: AccountViewModel?,
        onBackWithSuccess: () -> Unit
    ) {
        // Variant 3 of the shared edit-form content
        val content = l_2.i(
            EditFormRouteContent(formData, navControllerWithCloseAction, onBackWithSuccess, actionHandler, 3),
            true, 821857161
        )
        // The route used here is the form's event name carrying an EXTRA_DATA argument.
        EnhancedNavGraphBuilder.addComposableDestination(builder, extraDataKey, content)
    }

    companion object {
        /**
         * This is declared first because extraDataKey below is derived from instance.eventName
         * during companion initialization.
         */
        @JvmField
        val instance = EditPhoneForm("edit_seamless_phone_form")

        // Route of this form with its EXTRA_DATA argument
        @JvmField
        val extraDataKey = RouteFormatter.withArguments(instance.eventName, arrayOf("EXTRA_DATA"))
    }

}
