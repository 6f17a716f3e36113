/*
 * A click callback for the country screen: kind 0 sends the view model's event channel, and any
 * other kind confirms the selected country under launchWithProgress.
 */
package app.selection

import wj.EventBus
import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef

internal class ClickHandler(private val viewModel: CountrySelectionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { EventBus.send(viewModel.eventChannel) }
            else -> { viewModel.launchWithProgress(onError = ErrorPresenterRef(viewModel, 17) as suspend (Throwable) -> Unit, block = ConfirmCoroutine(viewModel)) }
        }
    }
}
