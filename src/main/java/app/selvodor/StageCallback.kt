/*
 * Listener callback that picks a StageSignal from its kind. Kinds 0 to 2 serve begin, 3 to 5
 * cancel and 6 to 8 finish, and the middle kind of each triple handles the error.
 */
package app.selvodor

import app.lambdas.KeyedValueAction
import com.seltavan.common.runIfActive
import kotlinx.coroutines.CancellableContinuation

internal class StageCallback(
    private val kind: Int,
    private val continuation: CancellableContinuation<Any?>,
) : (Any?) -> Unit {
    /**
     * Kinds 1, 4 and 7 expect a Throwable and all others a String, so any other argument type
     * fails the cast.
     */
    override fun invoke(p1: Any?) = when (kind) {
        1, 4, 7 -> onError(p1 as Throwable)
        else -> invoke(p1 as String)
    }

    fun invoke(it: String) = when (kind) {
        0 -> runIfActive(continuation, StageSignal.STAGE_0)
        2 -> runIfActive(continuation, StageSignal.STAGE_2)
        3 -> runIfActive(continuation, StageSignal.STAGE_5)
        5 -> runIfActive(continuation, StageSignal.STAGE_7)
        6 -> runIfActive(continuation, StageSignal.STAGE_10)
        else -> runIfActive(continuation) { k -> KeyedValueAction(it, 8)(k) }
    }

    fun onError(it: Throwable) = when (kind) {
        1 -> runIfActive(continuation, StageSignal.STAGE_1)
        4 -> runIfActive(continuation, StageSignal.STAGE_6)
        else -> runIfActive(continuation, StageSignal.STAGE_11)
    }
}
