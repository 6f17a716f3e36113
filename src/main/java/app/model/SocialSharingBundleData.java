/*
 * Pairs an optional localized description with an optional localized url, compared with
 * objectsEqual and hashed through each LocalizedString's map.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class SocialSharingBundleData {
    public final LocalizedString description;
    public final LocalizedString url;

    public SocialSharingBundleData(LocalizedString description, LocalizedString url) {
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialSharingBundleData)) {
            return false;
        }
        SocialSharingBundleData socialSharingBundleData = (SocialSharingBundleData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.description, socialSharingBundleData.description) || !AbstractUntypedDecoder.objectsEqual(this.url, socialSharingBundleData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LocalizedString description = this.description;
        int i = 0;
        // Hashes each LocalizedString by its map field rather than by calling its hashCode, with
        // null contributing 0. The description term is multiplied by 31 and the url term added, so
        // only the two maps decide the hash.
        int i2 = (description == null ? 0 : description.map.hashCode()) * 31;
        LocalizedString url = this.url;
        if (url != null) {
            i = url.map.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "SocialSharingBundleData(description=" + this.description + ", url=" + this.url + ")";
    }
}
