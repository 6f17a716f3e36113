package auth.biometric

/**
 * Suspends until the suggestion-shown use case returns; any failure propagates.
 */
internal suspend fun EnableBiometricLoginViewModel.recordBiometricLoginSuggestionTimestamp() {
    notifyBiometricLoginSuggestionShownUseCase()
}
