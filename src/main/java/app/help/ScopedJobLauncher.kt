/*
 * Starts the indicator rotation in this scope and starts it again on each flow emission. The job
 * held in the shared jobRef is cancelled before each new launch.
 */
package app.help

import com.seltavan.common.collectInScope
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun CoroutineScope.launchScopedJob(
    flow: kotlinx.coroutines.flow.Flow,
    intervalMillis: Long,
    indicator: e0.i0_2,
) {
    var jobRef: Job? = null
    collectInScope(flow, this) {
        jobRef?.cancel(null)
        jobRef = launchWithCallbacks(this) {
            rotateIndicator(intervalMillis, indicator)
        }
    }
    // Replace any running rotation with a fresh one
    jobRef?.cancel(null)
    jobRef = launchWithCallbacks(this) {
        rotateIndicator(intervalMillis, indicator)
    }
}
