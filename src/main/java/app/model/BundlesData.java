/*
 * Holds an enabled flag with an optional localized heading, and compares, hashes and prints
 * instances by those two values.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class BundlesData {
    public final boolean enabled;
    /**
     * May be null: equals uses objectsEqual, hashCode substitutes 0 and toString prints it as
     * null.
     */
    public final LocalizedString heading;

    public BundlesData(boolean enabled, LocalizedString heading) {
        this.enabled = enabled;
        this.heading = heading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundlesData)) {
            return false;
        }
        BundlesData bundlesData = (BundlesData) other;
        if (this.enabled != bundlesData.enabled) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.heading, bundlesData.heading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        LocalizedString heading = this.heading;
        // The heading adds the hash of its map, or 0 when absent; enabled = true with no heading
        // gives Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        return result + (heading == null ? 0 : heading.map.hashCode());
    }

    @Override
    public final String toString() {
        return "BundlesData(enabled=" + this.enabled + ", heading=" + this.heading + ")";
    }
}
