/*
 * Placeholder row appended after the order rows while more pages remain. Its id must be non-null,
 * and equality, hashing and toString all use that id alone.
 */
package app.ui.listing;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class BottomLoadingItem extends ListItem {
    public final String itemId;

    /**
     * LoadOrdersSuspendLambda builds the id from the refresh token and the current time, so each
     * page emission gets a fresh loading row.
     */
    public BottomLoadingItem(String str) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "itemId");
        this.itemId = str;
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomLoadingItem)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.itemId, ((BottomLoadingItem) obj).itemId);
    }

    public final int hashCode() {
        return this.itemId.hashCode();
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("BottomLoading(itemId="), this.itemId, ")");
    }
}
