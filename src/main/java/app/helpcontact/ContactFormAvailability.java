package app.helpcontact;

/** Whether the feedback form is offered (ContactFormEnabled). */
public abstract class ContactFormAvailability {
}
