package app.helpcontact;

/** Live chat is on (ff_enable_contact_us_live_chat): the screen offers a conversation. */
public final class LiveChatAvailable extends ContactChannelState {
    public static final LiveChatAvailable INSTANCE = new LiveChatAvailable();
}
