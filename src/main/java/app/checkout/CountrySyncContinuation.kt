package app.checkout

class CountrySyncContinuation(
    private val appInitializer: AppInitializer
) {

    /**
     * Throws when getCountries returns null, and then nothing is stored or synced.
     */
    suspend fun sync() {
        val countryRepository = appInitializer.countryRepository
        // Fetch list of countries
        val countries = appInitializer.firebaseDatabaseRepository.getCountries()
        // Save the countries to storage
        countryRepository.setCountries(countries!!)

        // Nothing more to do when the stored country code matches a known country
        val countryCode = appInitializer.countryRepository.getCountryCode()
        // A null stored code leaves knownCountry null, so it also reaches the profile update.
        val knownCountry = countryCode?.let {
            appInitializer.countryRepository.findCountry(it)
        }

        if (countryCode != null && knownCountry != null) {
            return
        }

        // Sync profile data with the effective country code
        appInitializer.setSelectedCountryUseCase(
            appInitializer.countryRepository.getEffectiveCountryCode()
        )
    }
}
