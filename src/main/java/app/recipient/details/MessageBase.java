package app.recipient.details;

/** The common type of CloseWithSelection, DismissAction. */
public abstract class MessageBase {
}
