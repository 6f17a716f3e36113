package app.calrator.gate

import app.model.Availability

/** Biometric login state; data.manager.BiometricLoginSuggestionManager implements it. */
interface BiometricsManager {
    /** Forgets the stored biometric credentials when they belong to another account than [email]. */
    suspend fun clearBiometricsIfAccountChanged(email: String?)

    suspend fun getBiometricLoginState(): Availability

    suspend fun shouldSuggestBiometricLogin(): Boolean
}
