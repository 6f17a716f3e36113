/*
 * Runs the transaction status polling loop on the view model's IO dispatcher, as a suspend
 * function that takes a coroutine scope.
 */
package app.gems.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CollectStatusCoroutine(
    private val viewModel: PaymentInProgressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until polling sends a final event.
        withContext(viewModel.dispatcherProvider.io) {
            PollStatusCoroutine(viewModel = viewModel).run()
        }
    }
}
