package app.recipient2;

/** The common type of BackAfterSuccess, DismissEvent. */
public abstract class RecipientEvent {
}
