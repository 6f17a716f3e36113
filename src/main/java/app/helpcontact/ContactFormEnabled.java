/*
 * Singleton state meaning the contact form is enabled by remote config.
 */
package app.helpcontact;

public final class ContactFormEnabled extends ContactFormAvailability {
    public static final ContactFormEnabled INSTANCE = new ContactFormEnabled();
}
