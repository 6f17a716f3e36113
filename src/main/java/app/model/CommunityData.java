/*
 * Immutable settings for a community section: an enabled flag plus four localized texts for
 * heading, subheading, image url and redirect url. Any of the four may be null, and equality,
 * hashing and the string form each walk the fields in declaration order.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

public final class CommunityData {
    public final boolean enabled;
    public final LocalizedString heading;
    public final LocalizedString subheading;
    public final LocalizedString imageUrl;
    public final LocalizedString redirectUrl;

    /**
     * No argument is checked, so any LocalizedString may be null; hashCode maps a null text to 0.
     */
    public CommunityData(boolean enabled, LocalizedString heading, LocalizedString subheading, LocalizedString imageUrl, LocalizedString redirectUrl) {
        this.enabled = enabled;
        this.heading = heading;
        this.subheading = subheading;
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityData)) return false;
        CommunityData communityData = (CommunityData) other;
        if (this.enabled != communityData.enabled) return false;
        if (!objectsEqual(this.heading, communityData.heading)) return false;
        if (!objectsEqual(this.subheading, communityData.subheading)) return false;
        if (!objectsEqual(this.imageUrl, communityData.imageUrl)) return false;
        if (!objectsEqual(this.redirectUrl, communityData.redirectUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the flag's hash (1231 or 1237) and folds each text as 31 * result + hash,
        // using 0 for null; e.g. enabled with all four texts null gives 1231 multiplied by 31 four
        // times.
        int result = Boolean.hashCode(this.enabled);
        result = 31 * result + (this.heading != null ? this.heading.hashCode() : 0);
        result = 31 * result + (this.subheading != null ? this.subheading.hashCode() : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + (this.redirectUrl != null ? this.redirectUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommunityData(enabled=" + this.enabled + ", heading=" + this.heading + ", subheading=" + this.subheading + ", imageUrl=" + this.imageUrl + ", redirectUrl=" + this.redirectUrl + ")";
    }
}
