/*
 * Saves the selected country's code through setCountryUseCase, then sends the alternate navigation
 * event; the !! read throws if no country state is set yet.
 */
package app.selection

import kotlinx.coroutines.CoroutineScope

internal class ConfirmCoroutine(private val viewModel: CountrySelectionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedCountry = viewModel.countryState.value!!
        viewModel.setCountryUseCase.setCountry(selectedCountry.countryCode)
        viewModel.eventFlow.trySend(CountrySelectionNavigation.ALTERNATE_INSTANCE)
    }
}
