/*
 * Runs the Facebook Firebase sign-in inside withLoadingState, which is handed onLoading, and then
 * gives the signed-in user to callback.
 */
package app.auth.signin

import com.seltavan.common.withLoadingState
import com.facebook.login.LoginResult
import com.google.firebase.auth.FirebaseAuth
import app.model.FirebaseAuthUser

class FacebookSignInFlow(
    private val loginResult: LoginResult,
    private val auth: FirebaseAuth,
    private val onLoading: (Boolean) -> Unit,
    private val callback: (FirebaseAuthUser) -> Unit
) {
    suspend operator fun invoke() {

        val user =withLoadingState(onLoading) {
            FacebookSignInCoroutine(
                loginResult = loginResult,
                auth = auth
            ).invoke()
        }
        // Runs only after withLoadingState has returned a user.
        callback(user)
    }

}
