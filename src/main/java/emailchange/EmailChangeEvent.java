package emailchange;

/** The common type of the e-mail change code step's events: EmailEditEvents, EditEmailEvent. */
public abstract class EmailChangeEvent {
}
