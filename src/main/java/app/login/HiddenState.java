/*
 * Shared login UI state that LoginViewModel places in loginState at start.
 */
package app.login;

public final class HiddenState extends LoginUiState {
    public static final HiddenState INSTANCE = new HiddenState();
}
