package app.login

/**
 * Why the biometric prompt failed. The order is fixed by the handlers' ordinal switches (0 too many
 * attempts, 3 unknown); the prompt's error codes give the other two.
 */
enum class ErrorCause {
    TooManyAttempts,
    Timeout,
    Canceled,
    Unknown,
}
