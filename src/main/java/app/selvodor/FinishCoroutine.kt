/*
 * Runs the finish step like begin and cancel, with callback kinds 6 to 8, action kind 2 and
 * DeviceInfoCallable(3). Unlike them it returns the resumed value, which FinishCoroutine casts to
 * String?.
 */
package app.selvodor

import app.logging.CrashLogger
import app.ixrenor.DeviceInfoCallable
import com.seltavan.common.runIfActive
import com.sytalor.library.internal.Impl
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun finishCoroutine(session: SelvodorManagerImpl) =
    suspendCancellableCoroutine<Any?> { cont ->
        SelvodorManagerImpl.resetListener(
            session,
            StageCallback(6, cont),
            StageCallback(7, cont),
            StageCallback(8, cont),
            StageAction(2, cont),
            "Selvodor-finish"
        )
        try {
            DeviceInfoCallable(3).also(Impl::c)
        } catch (e: Throwable) {
            CrashLogger.logError("Selvodor-finish", e)
            runIfActive(cont, StageSignal.STAGE_13)
        }
        cont.invokeOnCancellation(ReportFailure(2, session, "Selvodor-finish"))
    }

/** The finish step as SelvodorSyncBase hands it to the manager's fetch. */
class FinishCoroutine(private val session: app.calrator.gate.SelvodorManager) : suspend () -> String? {
    /**
     * Signals 10 to 13 resume with null. Kind 8's success path instead passes its string to
     * KeyedValueAction.
     */
    override suspend fun invoke(): String? = finishCoroutine(session as SelvodorManagerImpl) as String?
}
