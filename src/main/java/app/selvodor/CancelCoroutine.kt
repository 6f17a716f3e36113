/*
 * Runs the cancel step with callback kinds 3 to 5, action kind 1 and DeviceInfoCallable(1). It
 * suspends until a callback or the failure path resumes it, and CancelCoroutine exposes it to the
 * manager's fetch.
 */
package app.selvodor

import app.logging.CrashLogger
import app.ixrenor.DeviceInfoCallable
import com.seltavan.common.runIfActive
import com.sytalor.library.internal.Impl
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cancelCoroutine(session: SelvodorManagerImpl) {
    // The trailing also runs only after a normal resume. On cancellation the suspension throws
    // instead, and ReportFailure does the same device reset.
    suspendCancellableCoroutine<Any?> { cont ->
        SelvodorManagerImpl.resetListener(
            session,
            StageCallback(3, cont),
            StageCallback(4, cont),
            StageCallback(5, cont),
            StageAction(1, cont),
            "Selvodor-cancel"
        )
        try {
            DeviceInfoCallable(1).also(Impl::c)
        } catch (e: Throwable) {
            CrashLogger.logError("Selvodor-cancel", e)
            runIfActive(cont, StageSignal.STAGE_9)
        }
        cont.invokeOnCancellation(ReportFailure(1, session, "Selvodor-cancel"))
    }.also { SelvodorManagerImpl.resetSelvodorDevice("Selvodor-cancel") }
}

/** The cancel step as SelvodorSyncBase hands it to the manager's fetch. */
class CancelCoroutine(private val session: app.calrator.gate.SelvodorManager) : suspend () -> Any? {
    override suspend fun invoke(): Any? = cancelCoroutine(session as SelvodorManagerImpl)
}
