/*
 * Wraps a hits search response as one kind of i_2 result. Equality and hash delegate to the
 * wrapped response, and toString prints it as Hits(response=...).
 */
package o8;

import com.algolia.search.model.response.ResponseSearch;

public final class h_2 implements i_2 {

    /**
     * Set once by the constructor; hashCode calls it directly, so a null value would throw there.
     */
    public final ResponseSearch a;

    public h_2(ResponseSearch responseSearch) {
        this.a = responseSearch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        if (tp.d_2.a0(this.a, ((h_2) other).a)) {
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
        return "Hits(response=" + this.a + ')';
    }
}
