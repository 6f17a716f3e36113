/*
 * Shown state for the social block, holding one flag each for Facebook, Instagram, Twitter and
 * TikTok; HelpAndContactViewModel builds it only when at least one flag is on. Equality and
 * hashing cover all four flags.
 */
package app.helpcontact;

import hashing.BooleanHasher;

public final class SocialChannelsVisible extends SocialChannelState {
    public final boolean isMessageUsOnFacebookEnabled;
    public final boolean isSendUsDmOnInstagramEnabled;
    public final boolean isMessageOnTwitterEnabled;
    public final boolean isConnectOnTikTokEnabled;

    /**
     * Positional booleans in Facebook, Instagram, Twitter, TikTok order; HelpAndContactViewModel
     * passes them in that order, and swapping two would attach a flag to the wrong network.
     */
    public SocialChannelsVisible(boolean isMessageUsOnFacebookEnabled, boolean isSendUsDmOnInstagramEnabled, boolean isMessageOnTwitterEnabled, boolean isConnectOnTikTokEnabled) {
        this.isMessageUsOnFacebookEnabled = isMessageUsOnFacebookEnabled;
        this.isSendUsDmOnInstagramEnabled = isSendUsDmOnInstagramEnabled;
        this.isMessageOnTwitterEnabled = isMessageOnTwitterEnabled;
        this.isConnectOnTikTokEnabled = isConnectOnTikTokEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialChannelsVisible)) {
            return false;
        }
        SocialChannelsVisible other = (SocialChannelsVisible) o;
        boolean otherFacebook = other.isMessageUsOnFacebookEnabled;
        if (this.isMessageUsOnFacebookEnabled != otherFacebook) {
            return false;
        }
        if (isSendUsDmOnInstagramEnabled != other.isSendUsDmOnInstagramEnabled) {
            return false;
        }
        if (isMessageOnTwitterEnabled != other.isMessageOnTwitterEnabled) {
            return false;
        }
        return isConnectOnTikTokEnabled == other.isConnectOnTikTokEnabled;
    }

    @Override
    public final int hashCode() {
        // Facebook's Boolean.hashCode (1231 true, 1237 false) times 31 seeds the hash, e.g. 38161
        // when on; Instagram and then Twitter are folded in by BooleanHasher.combine with 31, and
        // TikTok's Boolean.hashCode is added last.
        int result = Boolean.hashCode(isMessageUsOnFacebookEnabled) * 31;
        int withInstagram = BooleanHasher.combine(isSendUsDmOnInstagramEnabled, result, 31);
        int withTwitter = BooleanHasher.combine(isMessageOnTwitterEnabled, withInstagram, 31);
        return Boolean.hashCode(isConnectOnTikTokEnabled) + withTwitter;
    }

    @Override
    public final String toString() {
        // The text starts with Visible, as the one from ContactChannelsVisible does, so only the
        // flag names tell the two apart.
        return "Visible(isMessageUsOnFacebookEnabled=" + isMessageUsOnFacebookEnabled + ", isSendUsDmOnInstagramEnabled=" + isSendUsDmOnInstagramEnabled
                + ", isMessageOnTwitterEnabled=" + isMessageOnTwitterEnabled + ", isConnectOnTikTokEnabled=" + isConnectOnTikTokEnabled + ")";
    }
}
