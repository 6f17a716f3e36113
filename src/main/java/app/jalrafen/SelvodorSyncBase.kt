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
    // Set once the Selvodor session has been restarted; cleared when it is cancelled or finished.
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
        if (syncRunning.get().not()) {
            launchWithProgress {
                // Cancels any earlier session before beginning a new one; the flag is set only
                // after both fetches return.
                this@SelvodorSyncBase.selvodorManager.fetch(CancelCoroutine(this@SelvodorSyncBase.selvodorManager))
                this@SelvodorSyncBase.selvodorManager.fetch(BeginCoroutine(this@SelvodorSyncBase.selvodorManager))

                syncRunning.set(true)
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
