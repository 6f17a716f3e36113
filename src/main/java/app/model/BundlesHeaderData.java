/*
 * Immutable header settings made of an enabled flag and an optional heading and subheading, with
 * value equality, hashing and a string form over all three. Only enabled is primitive, and both
 * strings are stored unchecked.
 */
package app.model;

import util.Checks;

public final class BundlesHeaderData {
    public final boolean enabled;
    public final LocalizedString heading;
    public final LocalizedString subheading;

    public BundlesHeaderData(boolean enabled, LocalizedString heading, LocalizedString subheading) {
        this.enabled = enabled;
        this.heading = heading;
        this.subheading = subheading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundlesHeaderData)) {
            return false;
        }
        BundlesHeaderData bundlesHeaderData = (BundlesHeaderData) obj;
        if (this.enabled != bundlesHeaderData.enabled || !Checks.areEqual(this.heading, bundlesHeaderData.heading) || !Checks.areEqual(this.subheading, bundlesHeaderData.subheading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Each LocalizedString
        // contributes the hash of its inner map, and a null one adds 0. For example, enabled false
        // with both strings null gives 1237 * 31 * 31 = 1188757.
        int i = Boolean.hashCode(this.enabled) * 31;
        LocalizedString heading = this.heading;
        int i2 = 0;
        int hashCode = (i + (heading == null ? 0 : heading.map.hashCode())) * 31;
        LocalizedString subheading = this.subheading;
        if (subheading != null) {
            i2 = subheading.map.hashCode();
        }
        return hashCode + i2;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BundlesHeaderData(enabled=");
        builder.append(this.enabled);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", subheading=");
        builder.append(this.subheading);
        builder.append(')');
        return builder.toString();
    }
}
