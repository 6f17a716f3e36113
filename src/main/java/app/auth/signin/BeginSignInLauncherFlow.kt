/*
 * Gets an IntentSenderRequest from beginSignInCoroutine inside withLoadingState, then hands it to
 * the launcher; if beginning sign-in throws, the exception propagates and nothing is launched.
 */
package app.auth.signin

import com.seltavan.common.withLoadingState
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import launcher.IntentSenderLauncher

suspend fun SignInClient.beginSignInLauncherFlow(
    loadingHandler: (Boolean) -> Unit,
    handleSignInIntent: IntentSenderLauncher,
    signInRequest: BeginSignInRequest,
) {
    val signInIntentSenderRequest = withLoadingState(loadingHandler) {
        beginSignInCoroutine(signInRequest)
    }
    handleSignInIntent.launch(signInIntentSenderRequest)
}
