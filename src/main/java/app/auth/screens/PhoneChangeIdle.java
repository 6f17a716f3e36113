/*
 * Stateless MessageBase singleton that PhoneChangeViewModel.load sends as its view event.
 */
package app.auth.screens;

public final class PhoneChangeIdle extends MessageBase {
    public static final PhoneChangeIdle INSTANCE = new PhoneChangeIdle();
}
