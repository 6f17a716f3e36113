/*
 * Pairs a page's items with the NextPage cursor for the following page, with value-based equality
 * over both fields. The cursor may be null, but hashCode always dereferences the items.
 */
package app.loader;

import java.util.ArrayList;
import java.util.List;

import tp.AbstractUntypedDecoder;

public final class PaginatedList {
    public final List items;
    public final NextPage nextPageCursor;

    public PaginatedList(ArrayList items, NextPage nextPageCursor) {
        this.items = items;
        this.nextPageCursor = nextPageCursor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatedList)) {
            return false;
        }
        PaginatedList listWithPaginationInfo = (PaginatedList) obj;
        return AbstractUntypedDecoder.objectsEqual(this.items, listWithPaginationInfo.items) && AbstractUntypedDecoder.objectsEqual(this.nextPageCursor, listWithPaginationInfo.nextPageCursor);
    }

    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        NextPage nextPage = this.nextPageCursor;
        // Items hash times 31 plus cursor hash, with a null cursor adding 0: items hashing to 4
        // with no cursor give 124.
        return hashCode + (nextPage == null ? 0 : nextPage.hashCode());
    }

    public final String toString() {
        return "ListWithPaginationInfo(items=" + this.items + ", nextPageCursor=" + this.nextPageCursor + ")";
    }
}
