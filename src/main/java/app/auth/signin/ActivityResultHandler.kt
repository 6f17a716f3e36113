/*
 * Runs a sign-in flow for a finished activity result on the given scope, picking the flow by kind.
 * In both branches onSecond is the loading handler, onThird receives the FirebaseAuthUserData, and
 * errors go to an ApiErrorCollector built from requestCode, onFailure, onFirst and null.
 */
package app.auth.signin

import androidx.activity.result.ActivityResult
import app.model.FirebaseAuthUserData
import com.seltavan.common.launchWithCallbacks
import com.google.android.gms.auth.api.identity.SignInClient
import kotlinx.coroutines.CoroutineScope

class ActivityResultHandler(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val requestCode: Int,
    private val onFailure: () -> Unit,
    private val onFirst: (Any?) -> Unit,
    private val onSecond: (Boolean) -> Unit,
    private val onThird: (FirebaseAuthUserData) -> Unit,
    private val client: SignInClient,
) {
    fun handleResult(result: ActivityResult) {
        // Only kind 0 links through activityResultSignInFlow; every other value, negatives
        // included, runs GoogleSignInFlow.
        when (kind) {
            0 -> scope.launchWithCallbacks(
                onError = ApiErrorCollector(requestCode, onFailure, onFirst, null) as suspend (Throwable) -> Unit,
                block = { activityResultSignInFlow(onSecond, onThird, client, result) },
            )
            else -> scope.launchWithCallbacks(
                onError = ApiErrorCollector(requestCode, onFailure, onFirst, null) as suspend (Throwable) -> Unit,
                block = { GoogleSignInFlow(onSecond, onThird, client, result)() },
            )
        }
    }
}
