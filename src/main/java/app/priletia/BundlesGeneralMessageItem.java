/*
 * Keyed list item carrying a title and a subtitle. The key is fixed to
 * "bundles_general_message_item", so instances differ only by their two localized strings.
 */
package app.priletia;

import app.model.LocalizedString;

import tp.AbstractUntypedDecoder;

public final class BundlesGeneralMessageItem implements KeyedItem {

    public final String key;

    public final LocalizedString title;

    public final LocalizedString subtitle;

    /**
     * Both strings may be null; no checks are made.
     */
    public BundlesGeneralMessageItem(LocalizedString title, LocalizedString subtitle) {
        this.key = "bundles_general_message_item";
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BundlesGeneralMessageItem)) {
            return false;
        }
        BundlesGeneralMessageItem other = (BundlesGeneralMessageItem) o;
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
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based chain as the other items: ((keyHash * 31 + titleMapHash) * 31) +
        // subtitleMapHash. A null string contributes 0, and the inner map of each LocalizedString
        // is hashed rather than the object itself.
        int result = key.hashCode() * 31;
        LocalizedString title = this.title;
        int withTitle = (result + (title == null ? 0 : title.map.hashCode())) * 31;
        LocalizedString subtitle = this.subtitle;
        return withTitle + (subtitle != null ? subtitle.map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BundlesGeneralMessageItem(key=" + key + ", title=" + title + ", subtitle=" + subtitle + ")";
    }
}
