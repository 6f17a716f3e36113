package app.login

/** The common type of the biometric prompt's outcomes: ErrorState (with its cause) and LoadingState (success). */
abstract class BiometricPromptResult
