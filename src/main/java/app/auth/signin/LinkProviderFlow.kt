/*
 * Runs linkProviderCoroutine inside withLoadingState and passes the linked user data to onSuccess;
 * a thrown failure skips onSuccess and propagates.
 */
package app.auth.signin

import android.app.Activity
import app.model.FirebaseAuthUserData
import com.seltavan.common.withLoadingState
import providers.ProviderRequest

suspend fun Activity.linkProviderFlow(
    loadingHandler: (Boolean) -> Unit,
    onSuccess: (FirebaseAuthUserData) -> Unit,
    provider: ProviderRequest,
) {
    val firebaseAuthUserData = withLoadingState(loadingHandler) {
        linkProviderCoroutine(provider)
    }
    onSuccess(firebaseAuthUserData)
}
