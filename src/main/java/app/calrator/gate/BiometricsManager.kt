package app.calrator.gate

import app.model.Availability
import app.model.Credentials

/** Biometric login state; data.manager.BiometricLoginSuggestionManager implements it. */
interface BiometricsManager {
    /** Forgets the stored biometric credentials when they belong to another account than [email]. */
    suspend fun clearBiometricsIfAccountChanged(email: String?)

    suspend fun getBiometricLoginState(): Availability

    suspend fun shouldSuggestBiometricLogin(): Boolean

    /** Keeps the signed-in customer's credentials for the next biometric login. */
    suspend fun onUserLoggedIn(credentials: Credentials)

    /** Notes that the suggestion to enable biometric login was shown now (shouldSuggestBiometricLogin waits 15 days). */
    suspend fun onBiometricLoginSuggestionShown()
}
