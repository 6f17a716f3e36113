/*
 * Value that pairs a search query string with the InputSource it came from.
 */
package app.search2;

import app.checkout.InputSource;

public final class SearchQueryWithType {
    public final String searchQuery;
    public final InputSource searchType;

    public SearchQueryWithType(String searchQuery, InputSource searchType) {
        tp.d_2.s0(searchQuery, "searchQuery");
        this.searchQuery = searchQuery;
        this.searchType = searchType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchQueryWithType)) return false;
        SearchQueryWithType that = (SearchQueryWithType) other;
        // searchType is compared by reference, so two equal queries match only when they hold the
        // same InputSource instance.
        return tp.d_2.a0(this.searchQuery, that.searchQuery)
               && this.searchType == that.searchType;
    }

    public final int hashCode() {
        // Query hash times 31 plus type hash; a query hash of 5 with a type hash of 7 gives 162.
        return ((this.searchQuery.hashCode() * 31) + this.searchType.hashCode());
    }

    public final String toString() {
        return "SearchQueryWithType(searchQuery=" + this.searchQuery + ", searchType=" + this.searchType + ")";
    }
}
