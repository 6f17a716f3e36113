/*
 * Sets the enabled flag in the data store by running SetEnabledCoroutine through
 * CoroutineHelpers.runSafely. The given scope is not used.
 */
package app.earn

import com.seltavan.common.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope

class ScheduleCoroutine(
    private val owner: CdpViewModel,
    private val enable: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineHelpers.runSafely(SetEnabledCoroutine(owner, enable))
    }
}
