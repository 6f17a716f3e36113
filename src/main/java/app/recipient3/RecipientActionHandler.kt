/*
 * Handles recipient list callbacks on the view model, and the index picks the action: 0 removes
 * the given recipient id, 1 selects an item, 2 opens its editor, and any other index shows the
 * remove dialog for it. Every index except 0 casts the value to RecipientItem and delegates to
 * handleRecipientAction, which switches on the same index.
 */
package app.recipient3

import app.payment4.launchWithProgress

public class RecipientActionHandler internal constructor(
    private val receiver: RecipientListViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.index) {
            0 -> {
                val recipientId = value as String
                val viewModel = this.receiver
                // The confirmation dialog closes first, and the removal then runs inside
                // launchWithProgress.
                viewModel.removeDialogState.value = Hidden.INSTANCE
                launchWithProgress(
                    viewModel,
                    null,
                    null,
                    LoadRecipientsFromSourceCoroutine(viewModel, recipientId, null),
                    4
                )
            }

            1 -> this.handleRecipientAction(value as RecipientItem)
            2 -> this.handleRecipientAction(value as RecipientItem)
            else -> this.handleRecipientAction(value as RecipientItem)
        }
    }

    public fun handleRecipientAction(item: RecipientItem) {
        val viewModel = this.receiver
        when (this.index) {
            1 -> {
                // Marks the clicked recipient as the only selected one
                val state = viewModel.state.value as? Loaded ?: return
                // Rebuilds every RecipientItem with the selection flag true only where its
                // recipientId equals the clicked one; clicking b in [a, b] gives false, true.
                // Other entries pass through unchanged, and nothing happens unless the state is
                // Loaded.
                val items = state.items.map { listItem ->
                    if (listItem is RecipientItem) {
                        listItem.run { RecipientItem(key, recipientId, item.recipientId == recipientId, isDefault, title, contactType, phoneNumberWithDialCode, email) }
                    } else {
                        listItem
                    }
                }
                viewModel.state.value = Loaded(items)
            }

            2 -> {
                // The editor receives the full recipient found by id; if no recipient matches,
                // nothing happens.
                val recipient = viewModel.recipients.firstOrNull { it.id == item.recipientId }
                if (recipient != null) {
                    viewModel.openRecipientEditor(recipient)
                }
            }

            else -> viewModel.removeDialogState.value = Visible(item.recipientId)
        }
    }
}
