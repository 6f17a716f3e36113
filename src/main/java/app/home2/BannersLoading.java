/*
 * Placeholder home item for banners that are still loading. Its id is fixed, so every instance
 * equals every other and all share one hash code.
 */
package app.home2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class BannersLoading extends HomeItem {
    public final String id = "BannersLoading";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannersLoading)) {
            return false;
        }
        if (!tp.d_2.a0(this.id, ((BannersLoading) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash of the constant string, which agrees with equals because equals also compares only
        // that id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("BannersLoading(id="), this.id, ")");
    }
}
