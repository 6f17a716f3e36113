/*
 * Runs action between two loading-flag calls, starting with beforeAction(true). Any exception from
 * action is caught by runCatching and logged through Timber at debug level. A cancellation goes to
 * onCancel and any other failure goes to onError. After that, beforeAction(false) runs, unless one
 * of those handlers throws.
 */
package app.coroutines

import timber.log.Timber.Forest as CrashLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class TryFinallyLambda(
    private val beforeAction: suspend (Boolean) -> Unit,
    private val action: suspend (CoroutineScope) -> Unit,
    private val onCancel: suspend (Throwable) -> Unit,
    private val onError: suspend (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(owner: CoroutineScope) {
        beforeAction.invoke(true)
        val failure = runCatching { action.invoke(owner) }
        val error = failure.exceptionOrNull()
        if (error != null) {
            CrashLogger.d(error)
            if (error is CancellationException) {
                onCancel.invoke(error)
            } else {
                onError.invoke(error)
            }
        }
        beforeAction.invoke(false)
    }
}
