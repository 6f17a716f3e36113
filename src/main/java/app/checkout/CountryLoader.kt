/*
 * Returns the repository's selected country; if none is selected, it throws NullPointerException.
 */
package app.checkout

class CountryLoader(val countryRepository: app.repository.RegionRepository) {
    public suspend fun loadCountry(): app.model.Country2 {
        return countryRepository.getSelectedCountry()!!
    }

    suspend operator fun invoke(): app.model.Country2 = loadCountry()
}
