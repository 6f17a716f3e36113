package app.auth.biometrics;

/** The common type of CloseFlowAfterLoginSuccess, CloseFlowAfterRegisterSuccess, DismissEvent. */
public abstract class AuthAction {
}
