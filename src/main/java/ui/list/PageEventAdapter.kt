/*
 * Turns four list actions into calls on a TransactionHistoryViewModel. The two reload actions
 * rewrite the view model's state flows and then restart paging through its paginationProcessor.
 * Every action that touches the processor first checks the processor's coroutineScopeAssigned
 * flag. It runs the prepared action only when that flag is set and throws IllegalStateException
 * otherwise. The go-back action only sends a view event.
 */
package ui.list

import app.dispatch2.DispatchLambda
import app.lambdas.SwitchingLambda
import evdenex.CountryParams
import app.payment.ui.IdleState
import chat.Back
import chat.Loaded
import chat.Loading
import chat.TransactionHistoryViewModel

// Variants: 0 scrolled to bottom, 1 swipe refresh, 2 retry button, 3 go back button.
class PageEventAdapter(val o: TransactionHistoryViewModel, val v: Int) : () -> Unit {
    override fun invoke() {
        when (v) {
            0 -> {
                val receiver = o.paginationProcessor
                val action = DispatchLambda(receiver, 13)
                // The action is built before the check but runs only when the processor's scope
                // has been assigned.
                val isInitialized = receiver.coroutineScopeAssigned.get()
                if (isInitialized) {
                    action.invoke()
                    return
                }
                throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
            }
            1 -> {
                val o = o
                // With no loaded state this returns without touching the UI state or the
                // processor, so a refresh before the first load does nothing.
                val loadedState = o.getLoadedState()
                if (loadedState != null) {
                    val listItems = loadedState.listItems
                    val loaded = Loaded(listItems, true)
                    o.uiState10.value = loaded
                    // Both reload variants build the same SwitchingLambda variant 20, with the
                    // current country code wrapped in CountryParams.
                    val dollar = CountryParams(o.countryCode)
                    val receiver = o.paginationProcessor
                    val action = SwitchingLambda(20, receiver, dollar)
                    val isInitialized = receiver.coroutineScopeAssigned.get()
                    if (isInitialized) {
                        action.invoke()
                        return
                    }
                    throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
                }
                return
            }
            2 -> {
                val o = o
                // Both states are written before the initialization check, so they change even
                // when the check then throws.
                o.processorResultFlow.value = IdleState.INSTANCE
                o.uiState10.value = Loading.INSTANCE
                val dollar = CountryParams(o.countryCode)
                val receiver = o.paginationProcessor
                val action = SwitchingLambda(20, receiver, dollar)
                val isInitialized = receiver.coroutineScopeAssigned.get()
                if (isInitialized) {
                    action.invoke()
                    return
                }
                throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
            }
            else -> {
                val o = o
                // This path does not use the pagination processor, so it needs no initialization
                // check.
                o.sendViewEvent(Back.INSTANCE)
                return
            }
        }
    }
}
