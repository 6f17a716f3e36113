/*
 * Asks the biometrics manager whether a biometric login should be suggested.
 */
package app.checkout

import app.calrator.gate.BiometricsManager

/** ShouldShowBiometricsLoginSuggestionUseCase. */
class BiometricsCheck(private val biometricsManager: BiometricsManager) {
    suspend fun isBiometricsAvailable(): Boolean = biometricsManager.shouldSuggestBiometricLogin()
}
