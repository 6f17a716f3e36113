/*
 * Finishes a Google sign-in from an activity result by running GoogleSignInResultCoroutine inside
 * withLoadingState, which is handed onLoading, and then passes the resulting user to callback.
 */
package app.auth.signin

import androidx.activity.result.ActivityResult
import com.seltavan.common.withLoadingState
import com.google.android.gms.auth.api.identity.SignInClient
import app.model.FirebaseAuthUser

class GoogleSignInFlow(
    private val onLoading: (Boolean) -> Unit,
    private val callback: (FirebaseAuthUser) -> Unit,
    private val signInClient: SignInClient,
    private val activityResult: ActivityResult
) {
    suspend operator fun invoke() {
        val user = withLoadingState(onLoading){
            GoogleSignInResultCoroutine(
                signInClient = signInClient,
                activityResult = activityResult
            ).invoke()
        }

        // Reached only once withLoadingState has returned a user.
        callback(user)
    }

}
