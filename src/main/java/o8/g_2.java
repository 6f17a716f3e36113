/*
 * Wraps a facet search response as one kind of i_2 result. Equality and hash delegate to the
 * wrapped response, and toString prints it as Facets(response=...).
 */
package o8;

import com.algolia.search.model.response.ResponseSearchForFacets;

public final class g_2 implements i_2 {

    /**
     * Set once by the constructor; hashCode calls it directly, so a null value would throw there.
     */
    public final ResponseSearchForFacets a;

    public g_2(ResponseSearchForFacets responseSearchForFacets) {
        this.a = responseSearchForFacets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        if (tp.d_2.a0(this.a, ((g_2) other).a)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Facets(response=" + this.a + ')';
    }
}
