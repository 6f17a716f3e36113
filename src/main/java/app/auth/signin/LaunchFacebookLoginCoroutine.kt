/*
 * Opens the Facebook login screen asking for email and public_profile. The outcome is delivered
 * through callbackManager to any callback registered on the login manager.
 */
package app.auth.signin

import android.app.Activity
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class LaunchFacebookLoginCoroutine(
    private val facebookManager: LoginManager,
    private val activity: Activity,
    private val callbackManager: CallbackManager
) {
    operator fun invoke() {
            val permissions: List<String> = listOf("email", "public_profile")
            // The cast throws ClassCastException unless activity implements
            // ActivityResultRegistryOwner.
            facebookManager.logIn(activity as ActivityResultRegistryOwner, callbackManager, permissions)
    }

}
