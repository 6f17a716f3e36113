package app.helpcontact;

/** State of one contact channel (LiveChatUnavailable, ContactFormState). */
public abstract class ContactChannelState {
}
