/*
 * Returns true only when an auth token exists, the biometric login state is Disabled or Enabled,
 * and the credentials cache loads a non-null value.
 */
package app.checkout

import app.payments.AuthRepository
import app.calrator.gate.BiometricsManager
import data.manager.BiometricLoginSuggestionManager
import app.model.Disabled
import app.model.Enabled
import app.model.NotAvailable

class BiometricLoginChecker(
    private val authRepository: AuthRepository,
    private val biometricsManager: BiometricsManager,
) {
    suspend operator fun invoke(): Boolean {
        // All three lookups run before the results are combined, so none is skipped when an
        // earlier one is false.
        val isLoggedIn = authRepository.hasAuthToken()
        val biometricsState = biometricsManager.getBiometricLoginState()
        val hasCachedCredentials = (biometricsManager as BiometricLoginSuggestionManager).credentialsCache.load() != null

        val isBiometricsEnabled = when (biometricsState) {
            is Disabled,
            is Enabled -> true
            else -> false
        }

        return isLoggedIn && isBiometricsEnabled && hasCachedCredentials
    }
}
