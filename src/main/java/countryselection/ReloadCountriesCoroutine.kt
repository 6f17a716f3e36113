/*
 * Stamps languageCode with the current time, then recomputes the filtered rows on
 * Dispatchers.Default and publishes them.
 */
package countryselection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CountrySelectionViewModel2.reloadCountries() {
    languageCode = System.currentTimeMillis().toString()
    filteredCountries.value = withContext(Dispatchers.Default) { filterCountries() }
}
