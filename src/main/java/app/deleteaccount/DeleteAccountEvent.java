package app.deleteaccount;

/** Common type of the account-deleted screen's events (DeleteAccountSuccessEvent). */
public abstract class DeleteAccountEvent {
}
