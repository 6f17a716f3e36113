package app.network

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Resumes a waiting coroutine with the call's response or failure (see app.data.awaitCall). */
class CallCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        // A call cancelled because its coroutine was cancelled has nobody left to tell.
        if (!call.isCanceled()) continuation.resumeWith(Result.failure(e))
    }
}
