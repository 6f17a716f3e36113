/*
 * Adds a Facebook credential to the Firebase user who is already signed in. The result of the
 * awaited link is mapped to a FirebaseAuthUser tagged Facebook.
 */
package app.auth.signin

import com.seltavan.common.FirebaseAuthErrorMapper
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import app.model.AuthType
import app.model.FirebaseAuthUser
import tasks.awaitTask
import app.shop.ui.mapAuthResultToUser

class LinkFacebookCredentialCoroutine(
    private val loginResult: LoginResult,
    private val auth: FirebaseAuth
) {
    suspend operator fun invoke() : FirebaseAuthUser{

        val credential = FacebookAuthCredential(
            loginResult.accessToken.token
        )

        // The precondition is a signed-in user. With none, the non-null assertion throws
        // NullPointerException before any task starts.
        val user = auth.currentUser!!

        val result =
            user.linkWithCredential(
                credential
            ).awaitTask(
                errorMapper = FirebaseAuthErrorMapper
            )

        // Link failures leave through FirebaseAuthErrorMapper, so this runs only on success.
        return result.mapAuthResultToUser(AuthType.Facebook)
    }



}
