package app.helpcontact;

/**
 * Singleton chosen when the feedback form remote config flag is off.
 */
public final class ContactFormDisabled extends ContactFormAvailability {
    public static final ContactFormDisabled INSTANCE = new ContactFormDisabled();
}
