/*
 * Button callbacks for the recipient list view model: 0 hides the remove dialog, 1 reloads
 * recipients, 2 opens the editor with no recipient, and any other index confirms the current
 * selection.
 */
package app.recipient3

public class RecipientButtonHandler internal constructor(
    private val receiver: RecipientListViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (this.index) {
            0 -> this.receiver.removeDialogState.value = Hidden.INSTANCE
            1 -> this.receiver.loadRecipients()
            2 -> this.receiver.openRecipientEditor(null)
            else -> {
                // Sends RecipientSelected for the first selected item. It returns silently if the
                // state is not Loaded, nothing is selected, the id is null or no recipient has
                // that id.
                val state = this.receiver.state.value as? Loaded
                val items = state?.items ?: return
                val selected = items
                    .filterIsInstance<RecipientItem>()
                    .firstOrNull { it.isSelected } ?: return
                val recipientId = selected.recipientId ?: return
                val recipient = this.receiver.recipients.firstOrNull { it.id == recipientId } ?: return
                this.receiver.sendViewEvent(RecipientSelected(recipient))
            }
        }
    }
}
