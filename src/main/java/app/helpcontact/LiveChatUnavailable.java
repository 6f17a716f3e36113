/*
 * Shared singleton live chat state used when its remote config flag is off.
 */
package app.helpcontact;

public final class LiveChatUnavailable extends ContactChannelState {
    public static final LiveChatUnavailable INSTANCE = new LiveChatUnavailable();
}
