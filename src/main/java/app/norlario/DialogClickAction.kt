/*
 * Handles the NorlaRio dialog buttons: opening help and contact, retrying the product load, or
 * going back to the empty state. The retry and back paths both reset errorState to idle first.
 */
package app.norlario

import app.model.LoadedBundles
import app.payment.ui.IdleState
import app.payment4.launchWithProgress

// type 0: helpAndContactClicked, 1: retryDialogRetryButtonClicked, any other: retryDialogBackButtonClicked
class DialogClickAction(
    private val viewModel: NorlaRioViewModel,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> viewModel.sideEffects.trySend(LoadedBundles.General)

            // Retry clears the error, then relaunches the product load with a visibility collector
            // and an error handler.
            1 -> {
                viewModel.errorState.value = IdleState.INSTANCE
                launchWithProgress(viewModel, NorlaRioVisibilityCollector(viewModel, null), NorlaRioErrorHandler(viewModel, null), ProductsLoadCoroutine(viewModel), 4)
            }

            else -> {
                viewModel.errorState.value = IdleState.INSTANCE
                // Back also clears the error, then shows the empty state instead of loading again.
                viewModel.sendViewEvent(NorlaRioEmptyState.INSTANCE)
            }
        }
    }
}
