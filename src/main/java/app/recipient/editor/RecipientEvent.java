package app.recipient.editor;

/** The common type of BackAfterSuccess, NavigateBack. */
public abstract class RecipientEvent {
}
