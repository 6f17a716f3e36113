package app.checkout

import app.model.Country2
import app.repository.RegionRepository

/** A shop country by its code, or null when the code is unknown. */
class GetCountryUseCase(@JvmField val countryRepository: RegionRepository) {
    @JvmField
    val repository: RegionRepository = countryRepository

    suspend operator fun invoke(countryCode: String): Country2? = countryRepository.findCountry(countryCode)

    suspend fun loadCountry(countryCode: String): Country2? = invoke(countryCode)
}
