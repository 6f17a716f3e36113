package app.checkout

import app.payments.SettingsRepository

/** Whether a gems transfer must be confirmed with a one-time code (server setting). */
class IsGemsTransferVerificationEnabledUseCase(@JvmField val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(): Boolean = settingsRepository.isGemsTransferVerificationEnabled()
}
