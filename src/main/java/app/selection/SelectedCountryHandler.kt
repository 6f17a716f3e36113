/*
 * Reacts to a picked country by running ConfirmCountryCoroutine for it under the view model's
 * launchWithProgress, with ErrorPresenterRef handling any failure the block throws.
 */
package app.selection

import app.model.Country2 as Country
import kotlinx.coroutines.CoroutineScope
import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef

internal class SelectedCountryHandler(
    private val viewModel: CountrySelectionViewModel
) : (Country) -> Unit {
    override fun invoke(country: Country) {
        viewModel.launchWithProgress(
            onError = ErrorPresenterRef(viewModel, 16) as suspend (Throwable) -> Unit,
            block = ConfirmCountryCoroutine(viewModel, country, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
