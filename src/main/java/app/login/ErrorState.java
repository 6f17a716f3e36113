/*
 * Biometric prompt result for a failed or refused attempt, carrying the ErrorCause chosen by
 * BiometricPromptLauncher; equality compares the cause by reference.
 */
package app.login;

public final class ErrorState extends BiometricPromptResult {
    public final ErrorCause cause;

    public ErrorState(ErrorCause errorCause) {
        this.cause = errorCause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return this.cause == ((ErrorState) obj).cause;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, so this call needs a non-null cause.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(cause=" + this.cause + ")";
    }
}
