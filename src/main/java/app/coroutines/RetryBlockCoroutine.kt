package app.coroutines

import com.seltavan.common.runCatchingWithCallbacks
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runRetryBlock(
    block: (Any?, Any?) -> Any?,
    onSuccess: (Any?, Any?) -> Any?,
    onError: (Any?) -> Any?,
    onFinally: (Any?, Any?) -> Any?
) {
    // Forwards all four callbacks unchanged to runCatchingWithCallbacks.
    runCatchingWithCallbacks(block, onSuccess, onError, onFinally)
}
