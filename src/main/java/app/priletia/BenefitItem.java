/*
 * Value holder for three localized strings: an image URL, a title and a description. Equality and
 * hashing go field by field. Unlike the keyed items in this package, it implements no interface
 * and accepts null for every field.
 */
package app.priletia;

import app.model.LocalizedString;

import tp.AbstractUntypedDecoder;

public final class BenefitItem {

    public final LocalizedString imageUrl;

    public final LocalizedString title;

    public final LocalizedString description;

    /**
     * No null checks are made, so each field may be null; equals and hashCode then treat null as a
     * value in its own right.
     */
    public BenefitItem(LocalizedString imageUrl, LocalizedString title, LocalizedString description) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenefitItem)) {
            return false;
        }
        BenefitItem other = (BenefitItem) o;
        LocalizedString otherImageUrl = other.imageUrl;
        if (!AbstractUntypedDecoder.objectsEqual(imageUrl, otherImageUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(title, other.title)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LocalizedString imageUrl = this.imageUrl;
        // Hashes the map inside each LocalizedString rather than the LocalizedString itself. A
        // null field counts as 0, so an item with all three fields null hashes to (0*31+0)*31+0 =
        // 0.
        int result = (imageUrl == null ? 0 : imageUrl.map.hashCode()) * 31;
        LocalizedString title = this.title;
        int withTitle = (result + (title == null ? 0 : title.map.hashCode())) * 31;
        LocalizedString description = this.description;
        return withTitle + (description != null ? description.map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BenefitItem(imageUrl=" + imageUrl + ", title=" + title + ", description=" + description + ")";
    }
}
