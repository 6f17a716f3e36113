package app.recipient3;

/** The common type of InitializationError, Loaded, Loading. */
public abstract class RecipientsState {
}
