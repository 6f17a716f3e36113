/*
 * Runs signInWithProviderCoroutine inside withLoadingState and passes the resulting user data to
 * onSuccess; if it throws, onSuccess is not called.
 */
package app.auth.signin

import android.app.Activity
import app.model.FirebaseAuthUserData
import com.seltavan.common.withLoadingState
import providers.ProviderRequest

suspend fun Activity.signInWithProviderFlow(
    loadingHandler: (Boolean) -> Unit, onSuccess: (FirebaseAuthUserData) -> Unit,
    provider: ProviderRequest,
) {
    val firebaseAuthUserData = withLoadingState(loadingHandler) {
        signInWithProviderCoroutine(provider)
    }
    onSuccess(firebaseAuthUserData)
}
