package app.auth.signin

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.model.FirebaseAuthUserData
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** One Tap's request for the app's Google account (its server client id from the settings). */
fun googleSignInRequest(context: Context): BeginSignInRequest =
    BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(
        BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true)
            .setServerClientId(context.getString(R.string.default_web_client_id)).setFilterByAuthorizedAccounts(false).build(),
    ).build()

/**
 * login_methods' and register_methods' third-party sign-in: Google's One Tap (Play services) is started
 * for each of [googleRequests], and its result signs in at Firebase (ActivityResultHandler kind 1;
 * closing it, CANCELED, runs [onCancel]); Facebook's login is started for each of [facebookRequests],
 * and its answer signs in at Firebase (AuthDispatcher kind 1, the login's callback).
 */
@Composable
fun ThirdPartySignInEffects(
    key: Any,
    googleRequests: Channel<*>,
    facebookRequests: Channel<*>,
    onCancel: () -> Unit,
    onError: (Throwable) -> Unit,
    onProgress: (Boolean) -> Unit,
    onSignIn: (FirebaseAuthUserData) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val signInClient = remember(context) { Identity.getSignInClient(context) }
    val googleRequest = remember(context) { googleSignInRequest(context) }
    val googleResult = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        ActivityResultHandler(1, scope, CommonStatusCodes.CANCELED, onCancel, { onError(it as Throwable) }, onProgress, onSignIn, signInClient).handleResult(it)
    }
    LaunchedEffect(key) {
        val requests = OneTapCollector(googleRequests.receiveAsFlow(), onError, true, onProgress, googleResult, {}, signInClient, googleRequest, null)
        @Suppress("UNCHECKED_CAST")
        (requests as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val callbackManager = remember { CallbackManager.Factory.create() }
    LaunchedEffect(key) {
        facebookRequests.receiveAsFlow().collect {
            LoginManager.getInstance().registerCallback(callbackManager, AuthDispatcher(onCancel, { onError(it as Throwable) }, scope, onProgress, onSignIn, FirebaseAuth.getInstance(), 1))
            LaunchFacebookLoginCoroutine(LoginManager.getInstance(), context as Activity, callbackManager)()
        }
    }
}
