package app.screens

import app.checkout.CountryNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CountryDialCodeSelectionViewModel's start: the shop's countries, named in the app's language and
 * sorted by that name, then the rows FilterCountriesLambda makes of them (it never suspends).
 */
internal class SearchResultsJob(
    private val viewModel: CountryDialCodeSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        val language = getLanguageUseCase.languageRepository.getLanguage()
        allCountries = getAllCountriesUseCase.countryRepository.getCountries()
        translatedCountries = allCountries
            .map { TranslatedCountry(it.fakeId, CountryNames.getCountryName(it.countryCode, language), it.countryCode, it.dialCode) }
            .sortedBy { it.name }
        currentLanguage = language
        countries.value = withContext(Dispatchers.Default) { FilterCountriesLambda(viewModel, null).invokeSuspend(Unit) }
    }
}
