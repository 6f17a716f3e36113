/*
 * Shows the forgot-password step as a composable built on a ForgotPasswordViewModel from Koin. It
 * first posts the step's title to the host toolbar. It then builds an e-mail form whose field,
 * error look and message all read the view model's errors flow. Typing goes back through
 * SearchQueryReference and the button through SearchButtonReference. The form and a navigate
 * handler are handed together to StateScreens.ViewModelScreen. navigate matches three singleton
 * destinations by identity and ignores any other value.
 */
package app.auth2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.input.Invalid
import app.ui.state.StateScreens
import feature.forgotpassword.ForgotPasswordDestinations
import feature.forgotpassword.ForgotPasswordRouter
import feature.forgotpassword.ForgotPasswordViewModel
import feature.forgotpassword.SearchButtonReference
import feature.forgotpassword.SearchQueryReference
import org.koin.androidx.compose.koinViewModel

/**
 * The auth flow's "forgot_password" step (the graph's w0_2.p kind 0): the e-mail (SearchQueryReference)
 * and send the reset link (SearchButtonReference); its events go through ForgotPasswordRouter
 * (NavigationFunctionAdapter kind 11's map).
 */
class ForgotPasswordScreen(
    private val navController: NavControllerWithCloseAction,
    private val requestToolbarTitle: ActionCallback,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = koinViewModel<ForgotPasswordViewModel>()
        // remember keyed on navController keeps one ForgotPasswordRouter across recompositions and
        // builds a new one only when a different controller is passed in.
        val navigator = remember(navController) { ForgotPasswordRouter(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.forgot_password_title)
        // Keyed on the resolved title string, so requestToolbarTitle runs when the screen enters
        // composition and again only if that string changes, not on every recomposition.
        LaunchedEffect(title) { requestToolbarTitle(title) }
        val content: @Composable () -> Unit = {
            val email = viewModel.errors.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.forgot_password_message), Modifier.padding(vertical = 8.dp))
                // The text, the isError flag and the message below all come from the same
                // collected state, so the red outline and the message appear and disappear
                // together whenever validationState is or stops being Invalid.
                TextField(email.value.text, SearchQueryReference(viewModel), Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.login_email_label)) }, isError = email.value.validationState is Invalid)
                // The cast is guarded by the is check just before it on the same line;
                // emailMessage receives the Invalid value and its result is what the user reads.
                if (email.value.validationState is Invalid) Text(app.auth.email.emailMessage(email.value.validationState as Invalid))
                // isSubmitting follows whether the typed e-mail is valid (EmailFlowMapper).
                Button(SearchButtonReference(viewModel), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = viewModel.isSubmitting.collectAsState().value) {
                    Text(ShopUiHelpers.stringResource(StringIds.forgot_password_button_text))
                }
            }
        }
        // Events are compared with === against singleton instances, so only those exact objects
        // trigger anything; null or any other value falls through the when with no effect.
        val navigate: (Any?) -> Unit = { event ->
            when {
                event === ForgotPasswordDestinations.backInstance -> navigator.navigateBack()
                event === ForgotPasswordDestinations.closeInstance -> navigator.close()
                // Unlike the back and close branches, success does not call a router method; it
                // passes the router's controller and the name "forgot_password_success" to c_2.U0.
                event === ForgotPasswordDestinations.backWithSuccessInstance ->
                    com.bumptech.glide.c_2.U0(navigator.navController, "forgot_password_success", null)
            }
        }
        // content and navigate are plain lambdas built above; the form is only shown through this
        // call, which receives both together with the view model.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
