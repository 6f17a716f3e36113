package app.helpcontact;

/** One-off event of the help and contact screen (CloseContactEvent). */
public abstract class ContactEvent {
}
