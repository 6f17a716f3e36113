package app.biometrics;

/** The common type of BiometricsEnabled, Close, CloseFlowAfterRegisterSuccess. */
public abstract class RegisterFlowEvent {
}
