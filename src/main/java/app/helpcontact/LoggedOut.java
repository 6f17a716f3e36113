/*
 * Shared singleton account state for no signed-in profile; also the starting value of
 * loggedInState.
 */
package app.helpcontact;

public final class LoggedOut extends AccountState {
    public static final LoggedOut INSTANCE = new LoggedOut();
}
