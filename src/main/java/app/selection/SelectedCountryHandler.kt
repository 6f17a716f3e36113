package app.selection

import app.model.Country
import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef

internal class SelectedCountryHandler(
    private val viewModel: CountrySelectionViewModel
) : (Country) -> Unit {
    /**
     * Confirmation runs through launchWithProgress, so a failure goes to ErrorPresenterRef instead
     * of the caller.
     */
    override fun invoke(country: Country) {
        viewModel.launchWithProgress(
            onError = ErrorPresenterRef(viewModel, 16),
            block = ConfirmCountryCoroutine(viewModel, country)
        )
    }
}
