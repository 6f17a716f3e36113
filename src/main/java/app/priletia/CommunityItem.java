/*
 * Keyed list item for a community entry with four localized strings: title, subtitle, image URL
 * and redirect URL. The key is fixed to "community_item", so instances differ only by these
 * strings, any of which may be null. Equality checks the key and then the four strings in
 * declaration order, and hashCode chains them with 31 using each string's inner map.
 */
package app.priletia;

import app.model.LocalizedString;

import tp.AbstractUntypedDecoder;

public final class CommunityItem implements KeyedItem {

    public final String key;

    public final LocalizedString title;

    public final LocalizedString subtitle;

    public final LocalizedString imageUrl;

    public final LocalizedString redirectUrl;

    /**
     * The constructor sets the key itself and does not check any of its arguments for null.
     */
    public CommunityItem(LocalizedString title, LocalizedString subtitle, LocalizedString imageUrl,
            LocalizedString redirectUrl) {
        this.key = "community_item";
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityItem)) {
            return false;
        }
        CommunityItem other = (CommunityItem) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(title, other.title)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(redirectUrl, other.redirectUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, and a null
        // string adds 0. With all four strings null, the hash reduces to key.hashCode() * 31^4,
        // wrapping on int overflow.
        int result = key.hashCode() * 31;
        LocalizedString title = this.title;
        int withTitle = (result + (title == null ? 0 : title.map.hashCode())) * 31;
        LocalizedString subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.map.hashCode())) * 31;
        LocalizedString imageUrl = this.imageUrl;
        int withImageUrl = (withSubtitle + (imageUrl == null ? 0 : imageUrl.map.hashCode())) * 31;
        LocalizedString redirectUrl = this.redirectUrl;
        return withImageUrl + (redirectUrl != null ? redirectUrl.map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommunityItem(key=" + key + ", title=" + title + ", subtitle=" + subtitle + ", imageUrl=" + imageUrl
                + ", redirectUrl=" + redirectUrl + ")";
    }
}
