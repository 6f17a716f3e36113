/*
 * Turns an OkHttp call into a suspending function. The call is enqueued through the Firebase
 * Performance wrapper, a callback resumes the continuation, and cancelling the coroutine cancels
 * the call.
 */
package app.data

import app.network.CallCallback
import com.seltavan.common.ifActive
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

// Enqueues the call and suspends until its callback resumes the continuation.
internal suspend fun Call.awaitCall(): Response = suspendCancellableCoroutine { cont ->
    try {
        FirebasePerfOkHttpClient.enqueue(this@awaitCall, CallCallback(cont))
    } catch (error: Throwable) {
        cont.ifActive { resumeWith(Result.failure(error)) }
    }
    cont.invokeOnCancellation { this@awaitCall.cancel() }
}
