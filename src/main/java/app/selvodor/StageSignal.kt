/*
 * Shared, stateless resume actions, one per stage, that complete a suspended step and differ only
 * in the value they hand back.
 */
package app.selvodor

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class StageSignal(private val stage: Int) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(k: CancellableContinuation<Any?>) = completeWith(k)

    fun completeWith(k: CancellableContinuation<Any?>) {
        when (stage) {
            // Stages 0 to 9 belong to begin and cancel and resume with Unit. Stages 10 to 13
            // belong to finish and resume with null, which FinishCoroutine reads as a null String.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> k.resume(Unit)
            else -> k.resume(null)
        }
    }

    companion object {
        val STAGE_0 = StageSignal(0)
        val STAGE_1 = StageSignal(1)
        val STAGE_2 = StageSignal(2)
        val STAGE_3 = StageSignal(3)
        val STAGE_4 = StageSignal(4)
        val STAGE_5 = StageSignal(5)
        val STAGE_6 = StageSignal(6)
        val STAGE_7 = StageSignal(7)
        val STAGE_8 = StageSignal(8)
        val STAGE_9 = StageSignal(9)
        val STAGE_10 = StageSignal(10)
        val STAGE_11 = StageSignal(11)
        val STAGE_12 = StageSignal(12)
        val STAGE_13 = StageSignal(13)
    }
}
