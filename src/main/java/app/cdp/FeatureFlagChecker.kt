/*
 * Reports a feature as enabled only when both the remote config's isCdpEnabled flag and the
 * settings repository's discount-point check are true. Both lookups run before they are combined,
 * so the settings call happens even when the remote flag is false.
 */
package app.cdp

import app.payments.SettingsRepository
import app.repository.RemoteConfigHolder

class FeatureFlagChecker(
    private val firebaseRemoteConfigRepository: RemoteConfigHolder,
    private val settingsRepository: SettingsRepository,
) {
    suspend fun isFeatureEnabled(isEnabledByBackend: Boolean): Boolean {
        val value = firebaseRemoteConfigRepository.getConfig().isCdpEnabled
        val isEnabledInSettings = settingsRepository.isDiscountPointEnabled(isEnabledByBackend)
        return value && isEnabledInSettings
    }
}
