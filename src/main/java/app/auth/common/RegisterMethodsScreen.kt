/*
 * Builds the sign-up choices screen around a RegisterViewModel from Koin and a CyvoZaRouteBase
 * navigator remembered per NavController. Three effects run beside the UI: the toolbar title is
 * requested once per title string, ThirdPartySignInEffects serves the view model's Google and
 * Facebook request channels, and a coroutine turns each contact-us value into the Help & Contact
 * sheet. Every button wraps the view model in a SignInButtonHandler with its own number. The
 * navigate lambda maps the events that come back either to the navigator or to route names.
 */
package app.auth.common

import app.auth.signin.ThirdPartySignInEffects
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.ActionCallback
import app.auth2.NavControllerWithCloseAction
import app.auth2.RegisterCompleteRoute
import app.auth2.VerifyEmailRoute
import app.helpcontact.showHelpAndContact
import app.model.LoadedBundles
import app.localization.StringIds
import app.register.CheckoutStatus
import app.register.CyvoZaRouteBase
import app.register.RegisterCompleteState
import app.register.RegisterViewModel
import app.register.SignInButtonHandler
import app.register.VerifyEmailState
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

/**
 * The auth flow's "register_methods" step: sign up with Google, Facebook or e-mail, the terms and
 * privacy links, contact us (SignInButtonHandler 1, 3, 4, 5, 6, 7); its events go through CyvoZaRouteBase
 * (NavigationFunctionAdapter kind 8's map). [mode] is the graph's screen number.
 */
class RegisterMethodsScreen(
    private val navController: NavControllerWithCloseAction,
    private val requestToolbarTitle: ActionCallback,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = koinViewModel<RegisterViewModel>()
        val navigator = remember(navController) { CyvoZaRouteBase(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.register_methods_title)
        // Keyed on the resolved title, so the request is repeated only when the string changes,
        // not on every recomposition.
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // Google's One Tap and Facebook's login, as on login_methods; their answer signs up (thirdPartySignInSuccess).
        ThirdPartySignInEffects(viewModel, viewModel.googleSignInEvent, viewModel.facebookSignInEvent, SignInButtonHandler(viewModel, 0), viewModel::showErrorDialog, viewModel::thirdPartySignInExtraActionProgressChanged, viewModel::thirdPartySignInSuccess)
        // CONTACT US: the Help & Contact sheet, as the profile's.
        val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
        // receiveAsFlow hands each contact-us value to this one collector. Each value must be a
        // LoadedBundles, since it is cast before the sheet opens. The current context is also cast
        // to FragmentActivity to get its fragment manager. Keyed on the view model, so a new view
        // model restarts the collection.
        LaunchedEffect(viewModel) { viewModel.contactUsEvent.receiveAsFlow().collect { showHelpAndContact(fragments, it as LoadedBundles) } }
        // Only the content lambda reads googleButtonEnabled, so changes to that flow recompose the
        // layout and not the effects above.
        val content: @Composable () -> Unit = {
            val googleEnabled = viewModel.googleButtonEnabled.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.register_methods_message), Modifier.padding(vertical = 8.dp))
                // The Google button's enabled flag is the value of googleButtonEnabled cast to
                // Boolean, so that flow must hold a Boolean. Facebook and e-mail below are always
                // enabled.
                Button(SignInButtonHandler(viewModel, 1), Modifier.fillMaxWidth().padding(top = 8.dp), enabled = googleEnabled.value as Boolean) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_methods_button_google))
                }
                Button(SignInButtonHandler(viewModel, 3), Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_methods_button_facebook))
                }
                Button(SignInButtonHandler(viewModel, 4), Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_methods_button_email))
                }
                Text(ShopUiHelpers.stringResource(StringIds.register_methods_terms_and_conditions_info), Modifier.padding(top = 16.dp))
                // The terms and privacy links are separate handlers, 5 and 6. The contact-us link
                // at the bottom is 7.
                TextButton(SignInButtonHandler(viewModel, 5)) { Text(ShopUiHelpers.stringResource(StringIds.register_methods_terms_and_conditions)) }
                TextButton(SignInButtonHandler(viewModel, 6)) { Text(ShopUiHelpers.stringResource(StringIds.register_methods_privacy_policy)) }
                Text(ShopUiHelpers.stringResource(StringIds.register_methods_contact_us_message), Modifier.padding(top = 16.dp))
                TextButton(SignInButtonHandler(viewModel, 7)) { Text(ShopUiHelpers.stringResource(StringIds.common_contact_us_view_button_text)) }
            }
        }
        // The three CheckoutStatus values are matched by identity. The two state classes are
        // matched by type so their e-mail can go into the next route. Back goes through the
        // navigator, and the two info steps pass a route name and null to U0. Any other event is
        // dropped.
        val navigate: (Any?) -> Unit = { event ->
            when {
                event === CheckoutStatus.back -> navigator.navigateBack()
                event === CheckoutStatus.openUserInfo -> com.bumptech.glide.c_2.U0(navigator.navController, "register_user_info", null)
                event === CheckoutStatus.openMissingInfo -> com.bumptech.glide.c_2.U0(navigator.navController, "register_missing_info", null)
                // Both completion states carry an e-mail, which navigateWithEmail on the matching
                // route object receives together with the navigator's controller.
                event is RegisterCompleteState -> RegisterCompleteRoute.registerComplete.navigateWithEmail(navigator.navController, event.email)
                event is VerifyEmailState -> VerifyEmailRoute.verifyEmail.navigateWithEmail(navigator.navController, event.email)
            }
        }
        // The cast only gives the lambda the (Composer, Int) type that ViewModelScreen takes.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
