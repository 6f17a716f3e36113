/*
 * Logs out of Facebook and then at once starts a new Facebook login with the email and
 * public_profile permissions.
 */
package app.auth.signin

import android.app.Activity
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class LogOutCoroutine (
    private val facebookManager: LoginManager,
    private val activity: Activity,
    private val callbackManager: CallbackManager
) {
    operator fun invoke() {
        facebookManager.logOut()
        val permissions: List<String> = listOf("email", "public_profile")
        // The cast throws ClassCastException unless activity implements
        // ActivityResultRegistryOwner.
        facebookManager.logIn(activity as ActivityResultRegistryOwner, callbackManager, permissions)
    }

}
