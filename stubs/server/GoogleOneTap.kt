package stubs.server

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google Play services' One Tap sign-in (a service of the device, absent under
 * Robolectric; registered in robolectric.properties): play-services-auth's SignInClient.beginSignIn
 * answers with the pending intent of Google's account chooser, which the screen starts. The chooser
 * is not rebuilt: [answer] is its result for a Google account, which play-services-auth's own
 * getSignInCredentialFromIntent reads (an ID token naming the account's e-mail and name, as the
 * Firebase Auth stand-in reads it).
 */
@Implements(className = "com.google.android.gms.internal.auth-api.zbaq", isInAndroidSdk = false)
class GoogleOneTap {
    @Implementation
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        val chooser = Intent("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN").setPackage("com.google.android.gms")
        return Tasks.forResult(BeginSignInResult(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, chooser, PendingIntent.FLAG_IMMUTABLE)))
    }

    companion object {
        /** The chooser's result when the user picks the Google account "[account]" (its e-mail, then its name). */
        fun answer(account: String): Intent {
            val email = account.split(' ').first { '@' in it }
            val credential = SignInCredential::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Uri::class.java,
                String::class.java, String::class.java, String::class.java, PublicKeyCredential::class.java,
            ).apply { isAccessible = true }.newInstance(email, account.replace(email, "").trim(), null, null, null, null, account, null, null)
            return Intent().also {
                SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, it, "status")
                SafeParcelableSerializer.serializeToIntentExtra(credential, it, "sign_in_credential")
            }
        }
    }
}
