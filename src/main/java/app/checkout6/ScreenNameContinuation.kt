package app.checkout6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Performs the product action for the given key, clears the loading flag of the details
 * state and tracks the view model's screen.
 */
internal suspend fun CoroutineScope.screenNameContinuation(
    viewModel: ProductDetailsViewModel,
    productKey: String,
) {
    // The loading flag is cleared only after perform returns; a null state stays null.
    viewModel.productActions.perform(productKey)
    viewModel.detailsState.update { it?.copy(isLoading = false) }
    viewModel.screenTracker.trackScreen(viewModel.screenName)
}
