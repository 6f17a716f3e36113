/*
 * Shared singleton meaning neither the email nor the WhatsApp contact channel is shown.
 */
package app.helpcontact;

public final class ContactChannelsHidden extends ContactChannelsState {
    public static final ContactChannelsHidden INSTANCE = new ContactChannelsHidden();
}
