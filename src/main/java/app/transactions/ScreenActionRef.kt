/*
 * Runs one screen action on the pagination view model, chosen by kind, and can be passed as a
 * plain callback. Each action either hands off to the pagination processor, updates the state
 * flows before calling refresh, or sends a navigation event.
 */
package app.transactions

import app.dispatch2.DispatchLambda
import app.payment.ui.IdleState

// kind: 0 scrolled to the bottom, 1 swipe refresh requested, 2 go shopping clicked,
// 3 retry clicked, anything else go back clicked
internal class ScreenActionRef(
    private val receiver: PaginationViewModel,
    private val kind: Int,
) : () -> Unit {
    fun runAction() {
        when (kind) {
            0 -> {
                val provider = receiver.paginationProcessor
                val action = DispatchLambda(provider, 13)
                // This throws IllegalStateException before anything is dispatched if the processor
                // has no coroutine scope yet, so initialize() must run first.
                check(provider.coroutineScopeAssigned.get()) {
                    "Paginated list provider not initialized! Call initialize() method"
                }
                action.invoke()
            }
            1 -> {
                // Swipe refresh does nothing while no data is loaded.
                val loaded = receiver.getLoadedState() ?: return
                receiver.stateFlow.value =
                    LoadedState.copy(loaded, null, null, true, 3)
                receiver.refresh()
            }
            2 -> receiver.sendViewEvent(PaginationEvent.GO_SHOPPING)
            3 -> {
                // Retry clears the page items and shows the loading placeholder before reloading,
                // which replaces the previous error display.
                receiver.pageItemsFlow.value = IdleState.INSTANCE
                receiver.stateFlow.value = PlaceholderState.LOADING
                receiver.refresh()
            }
            else -> {
                // Page items are cleared before the back event is sent.
                receiver.pageItemsFlow.value = IdleState.INSTANCE
                receiver.sendViewEvent(PaginationEvent.GO_BACK)
            }
        }
    }

    override fun invoke() {
        runAction()
    }
}
