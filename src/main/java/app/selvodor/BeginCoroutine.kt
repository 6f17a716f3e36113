/*
 * Starts the begin step as a cancellable suspension. It registers begin's three stage callbacks
 * and its action with the session. It then queues a profiler options task built from the SDK's
 * current state and waits until a callback or the failure path resumes it.
 */
package app.selvodor

import app.logging.CrashLogger
import app.profiler.ProfilerOptionsTask
import com.seltavan.common.runIfActive
import com.sytalor.library.internal.Impl
import com.sytalor.library.internal.ProfilerOptionsInternal
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The function has a block body, so the resume value is dropped and BeginCoroutine's invoke yields
 * Unit.
 */
internal suspend fun beginCoroutine(session: SelvodorManagerImpl) {
    suspendCancellableCoroutine<Any?> { cont ->
        SelvodorManagerImpl.resetListener(
            session,
            StageCallback(0, cont),
            StageCallback(1, cont),
            StageCallback(2, cont),
            StageAction(0, cont),
            "Selvodor-begin"
        )
        try {
            // Copies the SDK's current state into the profiler options under its locks.
            val textViewRegisterMonitor = Impl.f
            val options = ProfilerOptionsInternal()
            options.a = textViewRegisterMonitor
            synchronized(Impl.a) { options.b = Impl.d }
            synchronized(textViewRegisterMonitor) { options.c = Impl.e }
            ProfilerOptionsTask(options, 3).also(Impl::c)
        } catch (e: Throwable) {
            CrashLogger.reportError("Selvodor-begin", e)
            runIfActive(cont, StageSignal.STAGE_4)
        }
        // This is registered after the try, so it is in place even when queuing throws. On
        // cancellation it resets the device under the begin tag.
        cont.invokeOnCancellation(ReportFailure(0, session, "Selvodor-begin"))
    }
}

/** The begin step as SelvodorSyncBase hands it to the manager's fetch. */
class BeginCoroutine(private val session: app.calrator.gate.SelvodorManager) : suspend () -> Any? {
    override suspend fun invoke(): Any? = beginCoroutine(session as SelvodorManagerImpl)
}
