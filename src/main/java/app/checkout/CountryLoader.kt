package app.checkout

class CountryLoader(val countryRepository: app.repository.RegionRepository) {
    public suspend fun loadCountry(): app.model.CountryInfo {
        // Throws NullPointerException when no country has been selected yet.
        return countryRepository.getSelectedCountry()!!
    }
}
