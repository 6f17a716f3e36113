package app.screens2;

/** The common type of BiometricLoginSuggestion, CloseFlowAfterLoginSuccess. */
public abstract class MessageBase {
}
