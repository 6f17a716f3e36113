/*
 * Runs StartObservers inside a new coroutineScope, which passes its failures back to the caller.
 */
package app.checkout4

import kotlinx.coroutines.coroutineScope

internal class StartObserversBlock(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        coroutineScope { StartObservers(viewModel).run() }
    }
}
