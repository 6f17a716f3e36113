/*
 * Completes a Google sign-in from the activity result. The Identity API reads the sign-in
 * credential from the returned intent. Its Google ID token becomes a Firebase credential with no
 * access token, and the awaited Firebase sign-in is mapped to a FirebaseAuthUser tagged Google.
 */
package app.auth.signin

import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import app.model.AuthType
import app.model.FirebaseAuthUser
import tasks.awaitTask
import com.seltavan.common.FirebaseAuthErrorMapper
import app.shop.ui.mapAuthResultToUser

class GoogleSignInResultCoroutine(
    private val signInClient: SignInClient,
    private val activityResult: ActivityResult
) {
    suspend operator fun invoke(): FirebaseAuthUser  {
        // Uses the process-wide FirebaseAuth instance rather than one passed in, unlike the
        // Facebook classes.
        val auth = getAuthInstance()

        // Ends any current Firebase session before signing in with the new credential.
        auth.signOut()

        // 解析これIntent主體來取得 Google ID token
        val credential =
            signInClient.getSignInCredentialFromIntent(activityResult.data)

        // 只取得 firebase user，然後mapping
        val firebaseAuth =
            auth.signInWithCredential(
                GoogleAuthCredential(
                    credential.googleIdToken,
                    null
                )
            ).awaitTask(
                errorMapper = FirebaseAuthErrorMapper
            )

        // Firebase failures leave through FirebaseAuthErrorMapper before this mapping is reached.
        return firebaseAuth.mapAuthResultToUser(AuthType.Google)
    }

    private fun getAuthInstance(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

}
