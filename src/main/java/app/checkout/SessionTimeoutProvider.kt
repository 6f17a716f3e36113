package app.checkout

import app.payments.SettingsRepository

/** GetHomeBannerIntervalMillisUseCase: how long each home banner stays before the next one. */
class SessionTimeoutProvider(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(): Long = settingsRepository.getHomePageBannerTimeInterval()
}
