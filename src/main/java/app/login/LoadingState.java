/*
 * Shared result that BiometricPromptLauncher reports when authentication succeeds.
 */
package app.login;

public final class LoadingState extends BiometricPromptResult {
    public static final LoadingState INSTANCE = new LoadingState();
}
