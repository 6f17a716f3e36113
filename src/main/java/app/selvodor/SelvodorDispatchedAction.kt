package app.selvodor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The action of SelvodorManagerImpl.runSelvodorAction as it runs on the io dispatcher: under the
 * manager's mutex while the SDK flag is on (withLockCoroutine).
 */
class SelvodorDispatchedAction(
    private val manager: SelvodorManagerImpl,
    private val action: suspend () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withLockCoroutine(manager, action)
}
