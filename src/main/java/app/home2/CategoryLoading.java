/*
 * Placeholder home item shown while categories load. Its id is always categoriesLoading, so all
 * instances are equal and hash identically.
 */
package app.home2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class CategoryLoading extends HomeItem {
    public final String id = "categoriesLoading";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryLoading)) {
            return false;
        }
        if (!tp.d_2.a0(this.id, ((CategoryLoading) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the fixed id, which agrees with equals because equals compares nothing else.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("CategoryLoading(id="), this.id, ")");
    }
}
