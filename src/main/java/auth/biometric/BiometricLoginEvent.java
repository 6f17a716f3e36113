package auth.biometric;

/** The common type of BiometricsEnabled, CloseFlowAfterLoginSuccess, SkipBiometricsSetup. */
public abstract class BiometricLoginEvent {
}
