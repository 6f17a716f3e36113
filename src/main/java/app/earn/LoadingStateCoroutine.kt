/*
 * Updates the view model's availability toggle, then loads CDP data only if CDP is still available
 * when read without a forced refresh.
 */
package app.earn

import com.seltavan.common.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadingStateCoroutine(
    private val owner: CdpViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // MutableStateFlow.update can run its lambda more than once if another writer races it, so
        // isAvailable(forceRefresh) may be called several times.
        owner.toggleState.update { owner.cdpAvailability.isAvailable(forceRefresh) }
        if (owner.cdpAvailability.isAvailable(false)) {
            // The loader and its error handler both receive the owner so they can write their
            // results back to it.
            CoroutineHelpers.runSafelyIn(scope, AvailableCdpLoader(owner), null, AvailableCdpLoadError(owner))
        }
    }
}
