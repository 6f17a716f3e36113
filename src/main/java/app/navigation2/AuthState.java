package app.navigation2;

/** State of the dashboard's profile tab after sign-in or registration (HiddenState, LoginSuccessState, RegisterSuccessState). */
public interface AuthState {
}
