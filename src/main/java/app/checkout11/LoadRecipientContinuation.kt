/*
 * Loads the recipient for a key and, if one is found, reports it and sets the view state's third
 * flag to true; a null result changes nothing.
 */
package app.checkout11

import checkout5.RecipientDetailsViewsState
import recipient.input.Recipient as LastRecipientInfo

internal suspend fun loadRecipient(
    viewModel: RecipientViewModel,
    lastUsedRecipient: String,
    onRecipientLoaded: (LastRecipientInfo) -> Unit,
) {
    val recipient: LastRecipientInfo? = viewModel.getDefaultRecipientUseCase.fetchRecipient(lastUsedRecipient)
    if (recipient != null) {
        onRecipientLoaded(recipient)
        val current = viewModel.state
        var expected: RecipientDetailsViewsState
        // Retries until no other writer changed the state between read and write, so both other
        // fields keep their latest values.
        do {
            expected = current.value
        } while (!current.compareAndSet(expected, RecipientDetailsViewsState(expected.saveDetailsCheckBoxState, expected.signInViewVisibility, true)))
    }
}
