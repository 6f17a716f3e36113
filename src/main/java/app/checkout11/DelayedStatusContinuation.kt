package app.checkout11

import kotlinx.coroutines.delay

/**
 * If the coroutine is cancelled during the delay, the reset never happens and the status stays
 * set.
 */
internal suspend fun delayedStatus(stateHolder: ProductDetailsHolder, status: CheckoutEvent) {
    stateHolder.stateFlow.value = status
    
    // Delay for 3 seconds
    delay(3000)
    
    // Reset to the cleared status
    stateHolder.stateFlow.value = NoneEvent.INSTANCE
}
