/*
 * Immutable value of an image URL, heading and description, each a LocalizedString that may be
 * null. equals compares the three fields in order, and hashCode combines the hashes of their inner
 * maps.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class BenefitData {
    public final LocalizedString imageUrl;
    public final LocalizedString heading;
    public final LocalizedString description;

    public BenefitData(LocalizedString imageUrl, LocalizedString heading, LocalizedString description) {
        this.imageUrl = imageUrl;
        this.heading = heading;
        this.description = description;
    }

    /**
     * Returns false at the first field that differs, checking imageUrl, then heading, then
     * description.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BenefitData)) return false;
        BenefitData benefitData = (BenefitData) o;
        if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, benefitData.imageUrl)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.heading, benefitData.heading)) return false;
        return AbstractUntypedDecoder.objectsEqual(this.description, benefitData.description);
    }

    /**
     * Hashes each field's map rather than the LocalizedString itself, with null counting as 0, as
     * (image*31 + heading)*31 + description. For example, when only heading is set and its map
     * hashes to 5, the result is 155.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (this.imageUrl == null ? 0 : this.imageUrl.map.hashCode()) * 31;
        int hashCode2 = this.heading == null ? 0 : this.heading.map.hashCode();
        int hashCode3 = (hashCode2 + hashCode) * 31;
        if (this.description != null) {
            i = this.description.map.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "BenefitData(imageUrl=" + this.imageUrl + ", heading=" + this.heading + ", description=" + this.description + ")";
    }
}
