package countryselection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CountrySelectionViewModel2.loadCountries() {
    // Load the language and all countries
    val locale = getLanguageUseCase()
    // Names are translated with the loaded locale and sorted by translated name, so order follows
    // the language.
    countries = getAllCountriesUseCase()

    // Translate all country names and sort them
    translatedCountries = countries
        .map { country ->
            TranslatedCountry(
                id = country.id,
                name = countryNames(country.code, locale),
                code = country.code,
            )
        }
        .sortedBy { it.name }

    // languageCode gets the current time in milliseconds as a string before filtering.
    languageCode = System.currentTimeMillis().toString()
    filteredCountries.value = withContext(Dispatchers.Default) { filterCountries() }
}
