package app.helpcontact;

/**
 * Singleton used when the four social channel flags are all off.
 */
public final class SocialChannelsHidden extends SocialChannelState {
    public static final SocialChannelsHidden INSTANCE = new SocialChannelsHidden();
}
