/*
 * Links the Google credential in an activity result to the current Firebase user inside
 * withLoadingState, then passes the user data to onSuccess; a thrown failure skips onSuccess.
 */
package app.auth.signin

import androidx.activity.result.ActivityResult
import app.model.FirebaseAuthUserData
import com.seltavan.common.withLoadingState
import com.google.android.gms.auth.api.identity.SignInClient

suspend fun activityResultSignInFlow(
    loadingHandler: (Boolean) -> Unit, onSuccess: (FirebaseAuthUserData) -> Unit,
    client: SignInClient, result: ActivityResult,
) {
    val firebaseAuthUserData = withLoadingState(loadingHandler) {
        client.googleCredentialLinkCoroutine(result)
    }
    onSuccess(firebaseAuthUserData)
}
