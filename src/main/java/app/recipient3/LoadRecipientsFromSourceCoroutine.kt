/*
 * Suspending body that removes one recipient through the view model's use case, reloads the list,
 * and then either publishes the list or closes the screen.
 */
package app.recipient3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class LoadRecipientsFromSourceCoroutine internal constructor(
    private val viewModel: RecipientListViewModel,
    private val recipientId: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val viewModel = this.viewModel
        // The removal is awaited before the reload starts.
        viewModel.removeRecipientUseCase(this.recipientId)

        val items = viewModel.loadRecipientItems()
        // Closes the screen once no recipient is left in the list
        if (items.count { it is RecipientItem } != 0) {
            viewModel.state.value = Loaded(items)
        } else {
            viewModel.sendViewEvent(CloseAfterAllRecipientsRemoved.INSTANCE)
        }
    }
}
