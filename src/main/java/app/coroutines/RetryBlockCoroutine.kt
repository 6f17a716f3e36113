/*
 * Forwards its four untyped callbacks, in the same order, to runCatchingWithCallbacks after
 * unchecked casts to the suspend function types that helper takes.
 */
package app.coroutines

import com.seltavan.common.runCatchingWithCallbacks
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runRetryBlock(
    block: (Any?, Any?) -> Any?,
    onSuccess: (Any?, Any?) -> Any?,
    onError: (Any?) -> Any?,
    onFinally: (Any?, Any?) -> Any?
) {
    @Suppress("UNCHECKED_CAST")
    runCatchingWithCallbacks(block as suspend (Boolean) -> Unit, onSuccess as suspend (Throwable) -> Unit, onError as suspend () -> Unit, onFinally as suspend CoroutineScope.() -> Unit)
}
