/*
 * Signs in to Firebase with a Facebook login. It turns the login result's access token into a
 * Firebase credential, awaits the sign-in task and maps the result to a FirebaseAuthUser tagged
 * Facebook.
 */
package app.auth.signin

import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import app.model.AuthType
import app.model.FirebaseAuthUser
import tasks.awaitTask
import com.seltavan.common.FirebaseAuthErrorMapper
import app.shop.ui.mapAuthResultToUser

class FacebookSignInCoroutine(
    private val loginResult: LoginResult,
    private val auth: FirebaseAuth
) {
    suspend operator fun invoke(): FirebaseAuthUser {
        // Ends any existing Firebase session before the new credential is used.
        auth.signOut()

        val credential = FacebookAuthCredential(
            loginResult.accessToken.token
        )

        // A failed task comes out as an error shaped by FirebaseAuthErrorMapper.
        val result =
            auth.signInWithCredential(credential)
                .awaitTask(
                    errorMapper = FirebaseAuthErrorMapper
                )

        return result.mapAuthResultToUser(
            AuthType.Facebook
        )
    }

}
