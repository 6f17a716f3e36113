/*
 * Starts the Google one-tap sign-in. It gets the sign-in intent from BeginSignInCoroutine2 under
 * withLoadingState, launches it through the activity result launcher and then calls onComplete.
 * The sign-in outcome arrives later at the launcher's own result callback, not here.
 */
package app.auth.signin

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.seltavan.common.withLoadingState

class SignInWithIntentFlow(
    private val useCallback: Boolean,
    private val callback: (Boolean) -> Unit,
    private val resultHandler: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val onComplete: () -> Unit,
    private val signInClient: SignInClient,
    private val request: BeginSignInRequest
) {
    suspend operator fun invoke() {
        // useCallback decides whether the caller's callback or BooleanCallback is given to
        // withLoadingState.
        val handler = if (useCallback) callback else BooleanCallback

        val intentRequest =
            withLoadingState(handler) {
                BeginSignInCoroutine2(signInClient, request)()
            }

        // Reached only after withLoadingState has returned an IntentSenderRequest.
        resultHandler.launch(intentRequest)
        // Runs right after launch returns, before any sign-in result exists.
        onComplete()
    }

}
