/*
 * Field-less action with a shared INSTANCE, offered when the dial-code selection screen loads.
 */
package app.screens;

public final class CloseAction extends CountryDialCodeAction {
    public static final CloseAction INSTANCE = new CloseAction();
}
