/*
 * Suspends each withFrameNanos caller until dispatchFrame runs, then calls its onFrame with the
 * frame time and resumes the caller with the result or the thrown error. One lock guards both
 * lists and the failure field. The first caller to find the queue empty triggers onFirstAwait. If
 * that throws, the error is kept as failure, every waiting caller fails with it, and so does each
 * later call.
 */
package app.ui.compose2

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class FrameClock(val onFirstAwait: (() -> Unit)?) : MonotonicFrameClock {

    private val lock = Any()
    private var awaiters = mutableListOf<FrameAwaiter<*>>()
    private var spareAwaiters = mutableListOf<FrameAwaiter<*>>()
    private var failure: Throwable? = null

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { co ->
            lateinit var awaiter: FrameAwaiter<R>
            val wasEmpty = synchronized(lock) {
                val cause = failure
                if (cause != null) {
                    co.resumeWithException(cause)
                    return@suspendCancellableCoroutine
                }
                awaiter = FrameAwaiter(onFrame, co)
                val empty = awaiters.isEmpty()
                awaiters.add(awaiter)
                empty
            }
            // Cancellation drops the awaiter so a later frame never resumes it.
            co.invokeOnCancellation { synchronized(lock) { awaiters.remove(awaiter) } }
            if (wasEmpty) onFirstAwait?.let {
                // Runs outside the lock
                try { it() } catch (t: Throwable) {
                    synchronized(lock) {
                        if (failure == null) {
                            failure = t
                            for (i in awaiters.indices) awaiters[i].continuation.resumeWithException(t)
                            awaiters.clear()
                        }
                    }
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun dispatchFrame(frameTimeNanos: Long) {
        synchronized(lock) {
            val local = awaiters
            // Because the lists are swapped, any awaiter added while these callbacks run goes into
            // the other list, not the one being iterated.
            awaiters = spareAwaiters
            spareAwaiters = local

            for (i in local.indices) {
                val awaiter = local[i]
                // runCatching turns a throwing onFrame into that caller's failure without stopping
                // the others.
                val result = runCatching { awaiter.onFrame(frameTimeNanos) }
                (awaiter.continuation as Continuation<Any?>).resumeWith(result)
            }
            local.clear()
        }
    }
}
