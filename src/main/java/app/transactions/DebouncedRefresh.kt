/*
 * Waits 300 ms and then refreshes; if the coroutine is cancelled during the wait, the refresh
 * never runs.
 */
package app.transactions

import kotlinx.coroutines.delay

internal class DebouncedRefresh(private val owner: PaginationViewModel) {
    suspend operator fun invoke() {
        delay(300L)
        owner.refresh()
    }
}
