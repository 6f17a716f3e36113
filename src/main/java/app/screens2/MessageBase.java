package app.screens2;

/** The common type of the e-mail login screen's events: BiometricLoginSuggestion, CloseFlowAfterLoginSuccess, ProfileNavigationEvent, ForgotPasswordRequested. */
public abstract class MessageBase {
}
