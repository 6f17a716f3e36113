/*
 * Stateless event with one shared instance, so a comparison by identity is enough.
 */
package auth.biometric;

public final class SkipBiometricsSetup extends BiometricLoginEvent {
    public static final SkipBiometricsSetup INSTANCE = new SkipBiometricsSetup();
}
