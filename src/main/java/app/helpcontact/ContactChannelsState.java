package app.helpcontact;

/** Whether the contact channels section is shown (ContactChannelsVisible, ContactChannelsHidden). */
public abstract class ContactChannelsState {
}
