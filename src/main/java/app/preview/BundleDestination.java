/*
 * Destination that wraps a single value and delegates equality, hashing and its text form to that
 * value. Two instances are equal exactly when Intrinsics.areEqual holds for their wrapped values.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;

public final class BundleDestination extends Destination {
    public final com.bumptech.glide.e_2 bundleDestination;

    public BundleDestination(com.bumptech.glide.e_2 bundleDestination) {
        this.bundleDestination = bundleDestination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleDestination)) {
            return false;
        }
        BundleDestination bundleDestination = (BundleDestination) other;
        return Intrinsics.areEqual(this.bundleDestination, bundleDestination.bundleDestination);
    }

    @Override
    public final int hashCode() {
        return this.bundleDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "Bundle(bundleDestination=" + this.bundleDestination + ")";
    }
}
