package app.norlario

import app.model.LoadedBundles
import app.payment.ui.IdleState
import app.payment4.launchWithProgress

// type 0: helpAndContactClicked, 1: retryDialogRetryButtonClicked, any other: retryDialogBackButtonClicked
private class DialogClickAction(
    private val viewModel: NorlaRioViewModel,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> viewModel.scope.tryEmit(LoadedBundles.General)

            1 -> {
                // The error state is reset before the retry starts, so a new failure can set it
                // again.
                viewModel.onErrorEvents.value = IdleState
                viewModel.launchWithProgress(
                    visibilityCollector = NorlaRioVisibilityCollector(viewModel),
                    errorHandler = NorlaRioErrorHandler(viewModel),
                    action = { viewModel.loadProducts() }
                )
            }

            else -> {
                // The error is cleared before navigating, so it is not shown again on return.
                viewModel.onErrorEvents.value = IdleState
                viewModel.onNavigationEvents.tryEmit(NorlaRioEmptyState)
            }
        }
    }
}
