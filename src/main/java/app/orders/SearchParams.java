/*
 * Search parameter for the orders use case, holding one query string with value equality.
 */
package app.orders;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class SearchParams {
    public final String searchQuery;

    /**
     * The query is not checked here, but hashCode dereferences searchQuery, so hashing needs a
     * non-null query.
     */
    public SearchParams(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchParams)) return false;
        SearchParams obj = (SearchParams) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.searchQuery, obj.searchQuery)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return searchQuery.hashCode();
    }

    @Override
    public final String toString() {
        // The toString label reads Params rather than the class name.
        return w0_2.j(new StringBuilder("Params(searchQuery="), this.searchQuery, ")");
    }
}
