package data.manager

import app.model.AuthType
import app.model.FirebaseAuthUserData
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.seltavan.common.FirebaseAuthErrorMapper
import kotlinx.coroutines.tasks.await
import tasks.awaitTask

/** Firebase sign-in for the app's accounts (sign-in members join with part P10). */
class FirebaseManager(
    @JvmField val firebaseAuth: FirebaseAuth,
    @JvmField val installations: FirebaseInstallations,
) {
    /** Signs in to Firebase with e-mail and password (a refusal is the wrong-credentials error); the ID token goes to the shop's login. */
    suspend fun signInWithEmail(email: String, password: String): FirebaseAuthUserData =
        toUserData(awaitTask(firebaseAuth.signInWithEmailAndPassword(email, password), FirebaseAuthErrorMapper))

    /** Creates the Firebase user for an e-mail and password and signs it in. */
    suspend fun createUserWithEmail(email: String, password: String): FirebaseAuthUserData =
        toUserData(awaitTask(firebaseAuth.createUserWithEmailAndPassword(email, password), FirebaseAuthErrorMapper))

    /** Signs in again with the current password (a wrong one is the wrong-credentials error), then gives the user the new one. */
    suspend fun updatePassword(email: String, currentPassword: String, newPassword: String) {
        awaitTask(firebaseAuth.signInWithEmailAndPassword(email, currentPassword), FirebaseAuthErrorMapper).user.updatePassword(newPassword).await()
    }

    private suspend fun toUserData(result: AuthResult): FirebaseAuthUserData {
        val user = result.user
        val token = user.getIdToken(false).await().token!!
        return FirebaseAuthUserData(user.uid, token, AuthType.EmailPassword, user.email, null, null)
    }
}
