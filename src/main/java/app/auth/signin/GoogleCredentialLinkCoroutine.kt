/*
 * Links the Google account in a sign-in activity result to the already signed-in Firebase user and
 * returns the linked user as FirebaseAuthUserData tagged AuthType.Google.
 */
package app.auth.signin

import androidx.activity.result.ActivityResult
import app.model.AuthType
import app.model.FirebaseAuthUserData
import app.shop.ui.ShopUiHelpers
import com.seltavan.common.FirebaseAuthErrorMapper
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import tasks.awaitTask

suspend fun SignInClient.googleCredentialLinkCoroutine(result: ActivityResult): FirebaseAuthUserData {
    val firebaseAuth = FirebaseAuth.getInstance()
    // Throws if result.data holds no usable credential, before any Firebase call is made.
    val authCredential: SignInCredential = this.getSignInCredentialFromIntent(result.data)

    val credential = GoogleAuthCredential(authCredential.googleIdToken, null)
    // With no signed-in user, !! throws NullPointerException and nothing is linked.
    val currentUser = firebaseAuth.currentUser!!
    val task = currentUser.linkWithCredential(credential)
    val authResult = awaitTask(task, FirebaseAuthErrorMapper) as AuthResult
    return ShopUiHelpers.mapAuthResultToUser(authResult, AuthType.Google)
}
