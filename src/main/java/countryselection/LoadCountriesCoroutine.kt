package countryselection

import app.checkout.CountryNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** CountrySelectionViewModel2's start. */
internal class LoadCountriesCoroutine(private val viewModel: CountrySelectionViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCountries()
}

/** FilterCountries' rows for the current query (it never suspends). */
@Suppress("UNCHECKED_CAST")
internal fun CountrySelectionViewModel2.filterCountries() =
    FilterCountries(this, null).invokeSuspend(Unit) as List<CountrySelectionListItem>

/** A picked row: SelectCountryByCode sends its country (it never suspends). */
internal fun CountrySelectionViewModel2.selectCountryByCode(item: CountrySelectionListItem) {
    SelectCountryByCode(this, item, null).invokeSuspend(Unit)
}

internal suspend fun CountrySelectionViewModel2.loadCountries() {
    // Load the language and all countries
    val locale = getLanguageUseCase.languageRepository.getLanguage()
    // Names are translated with the loaded locale and sorted by translated name, so order follows
    // the language.
    countries = getAllCountriesUseCase.countryRepository.getCountries()

    // Translate all country names and sort them
    translatedCountries = countries
        .map { country ->
            TranslatedCountry(country.fakeId, CountryNames.getCountryName(country.countryCode, locale), country.countryCode)
        }
        .sortedBy { it.name }

    // languageCode gets the current time in milliseconds as a string before filtering.
    languageCode = System.currentTimeMillis().toString()
    filteredCountries.value = withContext(Dispatchers.Default) { filterCountries() }
}
