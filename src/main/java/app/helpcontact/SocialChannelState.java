package app.helpcontact;

/** Which social channels are shown (SocialChannelsVisible). */
public abstract class SocialChannelState {
}
