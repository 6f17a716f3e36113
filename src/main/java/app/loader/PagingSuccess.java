/*
 * PagingState variant holding loaded items and a flag for whether all pages have been loaded,
 * compared by both fields.
 */
package app.loader;

import java.util.ArrayList;
import java.util.List;

import tp.AbstractUntypedDecoder;

public final class PagingSuccess extends PagingState {
    public final boolean allPagesLoaded;
    public final List items;

    public PagingSuccess(ArrayList items, boolean allPagesLoaded) {
        this.items = items;
        this.allPagesLoaded = allPagesLoaded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingSuccess)) {
            return false;
        }
        PagingSuccess pagingSuccess = (PagingSuccess) obj;
        return AbstractUntypedDecoder.objectsEqual(this.items, pagingSuccess.items) && this.allPagesLoaded == pagingSuccess.allPagesLoaded;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so items hashing to 2 with
        // allPagesLoaded true give 62 + 1231 = 1293.
        return Boolean.hashCode(this.allPagesLoaded) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "Success(items=" + this.items + ", allPagesLoaded=" + this.allPagesLoaded + ")";
    }
}
