/*
 * Suspending body that sets the recipient list view model to loading, waits for loadRecipients,
 * then publishes the result as the new state. If loading throws, the loading state stays set.
 */
package app.recipient3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class LoadRecipientsCoroutine internal constructor(
    private val viewModel: RecipientListViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val viewModel = this.viewModel
        viewModel.state.update(RecipientsLoading)
        val items = viewModel.loadRecipients()
        viewModel.state.update(RecipientsState(items))
    }
}
