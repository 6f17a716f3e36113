package app.checkout

import app.payments.ConfigSource
import app.payments.FileStore
import app.payments.SettingsRepository
import app.repository.RegionRepository

/**
 * Stores the chosen country (and its currency), then drops what was loaded for the previous
 * country: products, settings and the home banners.
 */
class SetSelectedCountryUseCase(
    private val regionRepository: RegionRepository,
    private val configSource: ConfigSource,
    private val fileStore: FileStore,
    private val settingsRepository: SettingsRepository,
) {
    suspend operator fun invoke(countryCode: String) {
        regionRepository.selectCountry(countryCode)
        configSource.refreshCaches()
        settingsRepository.clearCache()
        fileStore.getBanners(true)
    }

    suspend fun setCountry(countryCode: String) = invoke(countryCode)
}
