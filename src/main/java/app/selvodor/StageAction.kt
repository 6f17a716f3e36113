/*
 * No-argument action that resumes a step through runIfActive with one signal per step: 3 for
 * begin, 8 for cancel, and 12 for any other kind.
 */
package app.selvodor

import com.seltavan.common.runIfActive
import kotlinx.coroutines.CancellableContinuation

internal class StageAction(
    private val kind: Int,
    private val continuation: CancellableContinuation<Any?>,
) : () -> Unit {
    override fun invoke() = signalStage()

    private fun signalStage() = when (kind) {
        0 -> runIfActive(continuation, StageSignal.STAGE_3)
        1 -> runIfActive(continuation, StageSignal.STAGE_8)
        else -> runIfActive(continuation, StageSignal.STAGE_12)
    }
}
