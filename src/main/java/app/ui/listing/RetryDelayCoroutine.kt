/*
 * Waits 300 ms, then refreshes the order-history list.
 */
package app.ui.listing

import kotlinx.coroutines.delay

suspend fun retryAfterDelay(vm: OrderHistoryViewModel) {
    delay(300L)
    vm.refresh()
}
