package app.help

import com.seltavan.common.launchWithCallbacks
import concurrency.WorkJob
import concurrency.WorkScope
import interaction.BeginEvent
import interaction.CancelEvent
import interaction.EndEvent
import interaction.UiEvent
import timing.TimeoutState
import kotlin.jvm.internal.Ref

/**
 * Cancels the pending job and, when the interaction ends or is cancelled, starts a new timeout job.
 */
internal fun cancelJob(
    state: UiEvent,
    scanJob: Ref.ObjectRef<WorkJob?>,
    scope: WorkScope,
    timeoutDuration: Long,
    callback: TimeoutState
) {
    // BeginEvent only cancels the pending job, so no timeout runs while an interaction is in
    // progress. UiEvent types other than the three named here change nothing.
    when (state) {
        is BeginEvent -> {
            // The reference still holds the cancelled job until an End or Cancel event replaces
            // it.
            scanJob.element?.cancel(null)
        }

        is EndEvent, is CancelEvent -> {
            // Cancel existing job before starting new one
            scanJob.element?.cancel(null)

            // Start a new job that runs after the timeout
            scanJob.element = launchWithCallbacks(
                scope = scope,
                callback = IntervalRotator(timeoutDuration, callback, null)
            )
        }
    }
}
