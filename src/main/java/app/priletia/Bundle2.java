/*
 * Page destination wrapping a single bundle destination value. Equality, hash and string form all
 * delegate to that one field.
 */
package app.priletia;

import tp.AbstractUntypedDecoder;

public final class Bundle2 implements PageDestination {

    public final com.bumptech.glide.e_2 bundleDestination;

    public Bundle2(com.bumptech.glide.e_2 bundleDestination) {
        this.bundleDestination = bundleDestination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bundle2)) {
            return false;
        }
        Bundle2 other = (Bundle2) o;
        if (!AbstractUntypedDecoder.objectsEqual(bundleDestination, other.bundleDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped value directly, so bundleDestination must be non-null for hashCode,
        // while equals accepts null.
        return bundleDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "Bundle(bundleDestination=" + bundleDestination + ")";
    }
}
