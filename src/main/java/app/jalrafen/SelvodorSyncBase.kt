package app.jalrafen

import app.coroutines.EmptyCoroutineScope
import app.selvodor.BeginCoroutine
import app.selvodor.CancelCoroutine
import app.selvodor.FinishCoroutine
import app.calrator.gate.SelvodorManager
import app.payment4.launchWithProgress
import app.ui.state.BaseViewModel
import com.seltavan.common.launchWithCallbacks
import java.util.concurrent.atomic.AtomicBoolean

abstract class SelvodorSyncBase(
    protected val selvodorManager: SelvodorManager,
    protected val applicationScope: EmptyCoroutineScope
) : BaseViewModel() {
    // Set when a restart of the Selvodor session begins; cleared when it is cancelled, fails or finishes.
    private val syncRunning = AtomicBoolean(false)

    override fun onCleared() {
        applicationScope.launchWithCallbacks {
            selvodorManager.fetch(CancelCoroutine(selvodorManager))
            syncRunning.set(false)
        }
    }

    override fun trackView() {
        logScreenView()

        // Skips the restart while a session is marked running, so repeated views do not reset it.
        if (syncRunning.compareAndSet(false, true)) {
            launchWithProgress {
                // Cancels any earlier session before beginning a new one; the flag is set before
                // the fetches start and cleared again if either of them fails.
                try {
                    this@SelvodorSyncBase.selvodorManager.fetch(CancelCoroutine(this@SelvodorSyncBase.selvodorManager))
                    this@SelvodorSyncBase.selvodorManager.fetch(BeginCoroutine(this@SelvodorSyncBase.selvodorManager))
                } catch (e: Throwable) {
                    syncRunning.set(false)
                    throw e
                }
            }
        }
    }

    /**
     * Returns null after logging if finishing fails, and the flag then stays set.
     */
    protected suspend fun runSync(): String? = runCatching {
        selvodorManager.fetch(
            FinishCoroutine(selvodorManager)
        ).also {
            syncRunning.set(false)
        }
    }.onFailure {
        ey.c_2.a.d(it)
    }.getOrNull()
}
