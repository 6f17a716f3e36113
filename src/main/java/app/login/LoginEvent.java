package app.login;

/** The common type of CloseFlowAfterLoginSuccess, NavigationEvents. */
public abstract class LoginEvent {
}
