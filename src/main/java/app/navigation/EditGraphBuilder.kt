package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.otp.PhoneVerifyScreen
import app.auth2.NavControllerWithCloseAction
import app.editinfo.EditEmailScreen
import app.editinfo.EditEmailVerifyScreen
import app.editinfo.EditPhoneVerifyScreen
import app.phone.PhoneChangeScreen
import emailchange.VerifyEmailChangeScreen
import pages.EmailChangeScreen
import profile.edit.EditProfileScreen
import screens.PasswordScreen

/**
 * The edit sheet's graph: edit_root_route shows the step [config] names (profile, email, phone,
 * password); the e-mail and phone steps go on to their code routes, and the code step's "edit
 * e-mail" comes back to the e-mail step with the typed address.
 */
class EditGraphBuilder(
    private val config: String,
    private val nav: NavControllerWithCloseAction,
    private val requestTitle: (String) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("edit_root_route") { entry ->
            when (config) {
                "email" -> EmailChangeScreen(nav, requestTitle, null)
                "phone" -> PhoneChangeScreen(nav, requestTitle)
                "password" -> PasswordScreen(nav, requestTitle)
                else -> EditProfileScreen(nav, requestTitle)
            }
        }
        builder.composable(EditEmailScreen.INSTANCE.eventName + "?email={email}") { entry ->
            EmailChangeScreen(nav, requestTitle, entry.arguments?.getString("email"))
        }
        builder.composable(EditEmailVerifyScreen.route) { entry ->
            VerifyEmailChangeScreen(nav, requestTitle, entry.arguments?.getString("email")!!)
        }
        builder.composable(EditPhoneVerifyScreen.route) { entry ->
            PhoneVerifyScreen(nav, requestTitle, entry.arguments!!)
        }
    }
}
