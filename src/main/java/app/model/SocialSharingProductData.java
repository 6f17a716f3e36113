/*
 * Immutable pair of optional LocalizedString values, a description and a url. equals compares both
 * fields. hashCode reads each LocalizedString's map field directly rather than calling its
 * hashCode.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class SocialSharingProductData {
    public final LocalizedString description;

    public final LocalizedString url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialSharingProductData)) {
            return false;
        }
        SocialSharingProductData socialSharingProductData = (SocialSharingProductData) other;

        if (!AbstractUntypedDecoder.areEqual(this.description, socialSharingProductData.description)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.url, socialSharingProductData.url);
    }

    @Override
    public final int hashCode() {
        LocalizedString description = this.description;
        // A null field counts as 0. With both fields null the hash is 0, and with only url set it
        // equals url.map.hashCode().
        int hashCode = (description == null ? 0 : description.map.hashCode()) * 31;
        LocalizedString url = this.url;
        return hashCode + (url != null ? url.map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SocialSharingProductData(description=" + this.description + ", url=" + this.url + ")";
    }

    /**
     * Neither argument is checked, so both may be null.
     */
    public SocialSharingProductData(LocalizedString localizedString, LocalizedString localizedString2) {
        this.description = localizedString;
        this.url = localizedString2;
    }
}
