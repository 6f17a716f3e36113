package app.login;

/** The common type of HiddenState, VisibleState. */
public abstract class LoginUiState {
}
