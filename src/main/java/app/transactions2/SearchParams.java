/*
 * Value holding a search query string, with equality, hashing and text form based on that string
 * alone.
 */
package app.transactions2;

import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class SearchParams {
    public final String searchQuery;

    /**
     * A null query is accepted here, but hashCode dereferences it and would then throw
     * NullPointerException.
     */
    public SearchParams(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SearchParams)) {
            return false;
        }
        SearchParams searchParams = (SearchParams)object;
        if (!AbstractUntypedDecoder.objectsEqual(this.searchQuery, searchParams.searchQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchQuery.hashCode();
    }

    @Override
    public final String toString() {
        // Text is built by w0_2.j from the prefix "Params(searchQuery=", the query and a closing
        // parenthesis.
        return w0_2.j(new StringBuilder("Params(searchQuery="), this.searchQuery, ")");
    }
}
