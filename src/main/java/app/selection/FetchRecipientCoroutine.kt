package app.selection

import kotlinx.coroutines.CoroutineScope
import profile.edit.CountrySelectionState

internal class FetchRecipientCoroutine(private val viewModel: CountrySelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentCountry = viewModel.getCountryUseCase.loadCountry()
        // The input field and the state get the same loaded code, and the state starts unchanged.
        viewModel.searchQuery.value = currentCountry.countryCode
        viewModel.countryState.value = CountrySelectionState(currentCountry.countryCode, false)
    }
}
