/*
 * Runs the suspending block in the caller's coroutine and returns its result.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.runSuspendInvoke(
    block: suspend () -> T
): T {
    return block.invoke()
}
