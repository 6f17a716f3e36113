package app.recipient3;

/** The events of the recipients screen (back, selected, add or edit by product kind, closed after the last was removed). */
public abstract class RecipientEvent {
}
