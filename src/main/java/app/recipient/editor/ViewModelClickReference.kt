/*
 * Click handler for the recipient editor: kind 0 signals the event bus with the view model's
 * scope, and any other kind runs the save block with progress.
 */
package app.recipient.editor

import app.payment4.launchWithProgress
import wj.EventBus

internal class ViewModelClickReference(
    private val viewModel: RecipientEditViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> EventBus.signal(viewModel.scope)
            else -> viewModel.launchWithProgress(block = DetailsLoadSuspendFunction(viewModel))
        }
    }
}
