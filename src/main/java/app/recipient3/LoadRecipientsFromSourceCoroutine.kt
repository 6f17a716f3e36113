package app.recipient3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.repository.RecipientRepository

public class LoadRecipientsFromSourceCoroutine internal constructor(
    private val viewModel: RecipientListViewModel,
    private val recipientId: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val viewModel = this.viewModel
        // The cast throws if the repository is not a RecipientRepository.
        val recipientService = (viewModel.recipientRepositoryHolder.recipientRepository as RecipientRepository).recipientService
        recipientService.deleteRecipient(this.recipientId)

        // The list is reloaded only after the delete returns, so it reflects the removal. A failed
        // delete skips the reload.
        val items = viewModel.loadRecipients()
        // Closes the screen once no recipient is left in the list
        if (items.count { it is RecipientListItem.Recipient } != 0) {
            viewModel.state.update(RecipientsState(items))
        } else {
            viewModel.events.send(CloseAfterAllRecipientsRemoved)
        }
    }
}
