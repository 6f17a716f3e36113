package app.auth.common

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import android.app.Activity
import app.auth.signin.ActivityResultHandler
import app.auth.signin.AuthDispatcher
import app.auth.signin.LaunchFacebookLoginCoroutine
import app.auth.signin.OneTapCollector
import app.auth2.ActionCallback
import app.auth2.NavControllerWithCloseAction
import app.auth2.RegisterCompleteRoute
import app.auth2.VerifyEmailRoute
import app.localization.StringIds
import app.register.CheckoutStatus
import app.register.CyvoZaRouteBase
import app.register.RegisterCompleteState
import app.register.RegisterViewModel
import app.register.SignInButtonHandler
import app.register.VerifyEmailState
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.CommonStatusCodes
import com.seltavan.shop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

/**
 * The auth flow's "register_methods" step: sign up with Google, Facebook or e-mail, the terms and
 * privacy links (SignInButtonHandler 1, 3, 4, 5, 6); its events go through CyvoZaRouteBase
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
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // Google: as on login_methods, One Tap for each googleSignInEvent; its result signs up (thirdPartySignInSuccess).
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val signInClient = remember(context) { Identity.getSignInClient(context) }
        val googleRequest = remember(context) {
            BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true)
                    .setServerClientId(context.getString(R.string.default_web_client_id)).setFilterByAuthorizedAccounts(false).build(),
            ).build()
        }
        val googleResult = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            ActivityResultHandler(1, scope, CommonStatusCodes.CANCELED, SignInButtonHandler(viewModel, 0), { viewModel.showErrorDialog(it as Throwable) }, viewModel::thirdPartySignInExtraActionProgressChanged, viewModel::thirdPartySignInSuccess, signInClient).handleResult(it)
        }
        LaunchedEffect(viewModel) {
            val googleRequests = OneTapCollector(viewModel.googleSignInEvent.receiveAsFlow(), viewModel::showErrorDialog, true, viewModel::thirdPartySignInExtraActionProgressChanged, googleResult, {}, signInClient, googleRequest, null)
            @Suppress("UNCHECKED_CAST")
            (googleRequests as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // Facebook: as on login_methods, its login for each facebookSignInEvent; its answer signs up.
        val callbackManager = remember { CallbackManager.Factory.create() }
        LaunchedEffect(viewModel) {
            viewModel.facebookSignInEvent.receiveAsFlow().collect {
                LoginManager.getInstance().registerCallback(callbackManager, AuthDispatcher(SignInButtonHandler(viewModel, 0), { viewModel.showErrorDialog(it as Throwable) }, scope, viewModel::thirdPartySignInExtraActionProgressChanged, viewModel::thirdPartySignInSuccess, FirebaseAuth.getInstance(), 1))
                LaunchFacebookLoginCoroutine(LoginManager.getInstance(), context as Activity, callbackManager)()
            }
        }
        val content: @Composable () -> Unit = {
            val googleEnabled = viewModel.googleButtonEnabled.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.register_methods_message), Modifier.padding(vertical = 8.dp))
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
                TextButton(SignInButtonHandler(viewModel, 5)) { Text(ShopUiHelpers.stringResource(StringIds.register_methods_terms_and_conditions)) }
                TextButton(SignInButtonHandler(viewModel, 6)) { Text(ShopUiHelpers.stringResource(StringIds.register_methods_privacy_policy)) }
            }
        }
        val navigate: (Any?) -> Unit = { event ->
            when {
                event === CheckoutStatus.back -> navigator.navigateBack()
                event === CheckoutStatus.openUserInfo -> com.bumptech.glide.c_2.U0(navigator.navController, "register_user_info", null)
                event === CheckoutStatus.openMissingInfo -> com.bumptech.glide.c_2.U0(navigator.navController, "register_missing_info", null)
                event is RegisterCompleteState -> RegisterCompleteRoute.registerComplete.navigateWithEmail(navigator.navController, event.email)
                event is VerifyEmailState -> VerifyEmailRoute.verifyEmail.navigateWithEmail(navigator.navController, event.email)
            }
        }
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
