/*
 * Wraps an action so it runs only after enough time has passed since the last accepted run. The
 * timestamp is kept in shared Compose state.
 */
package app.ui.throttle

import androidx.compose.runtime.MutableState

internal class ThrottledAction(
    private val intervalMillis: Long,
    private val action: () -> Unit,
    private val lastInvokedState: MutableState<Long>
) : () -> Unit {


    override fun invoke() {
        val current = System.currentTimeMillis()
        // The comparison is strict: with interval 500 and a last run at 1000, a call at 1500 is
        // dropped and one at 1501 runs. A starting value of 0 lets the first call through.
        if (current - lastInvokedState.value > intervalMillis) {
            lastInvokedState.value = current
            action.invoke()
        }
    }
}
