/*
 * Puts a pending auth state on the profile tab for a fixed time and then hides it again.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUpdateSuspendLambda(
    private val viewModel: DashboardViewModel,
    private val pendingState: AuthState,
) : suspend (CoroutineScope) -> Unit {

    // Shows the notice for three seconds, then clears it.
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileTabState.value = pendingState
        delay(3000L)
        // Skipped if the coroutine is cancelled during the delay, which leaves the pending state
        // showing.
        viewModel.profileTabState.value = HiddenState.INSTANCE
    }
}
