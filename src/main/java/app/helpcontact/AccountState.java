package app.helpcontact;

/** Whether a customer is signed in (LoggedIn, LoggedOut). */
public abstract class AccountState {
}
