/*
 * Search state carrying a list of items, compared and hashed by that list only, unlike the
 * singleton Initial and Empty states, which carry no data.
 */
package app.search2;

import java.util.List;

public final class FilledSearchState extends SearchState {
    public final List<?> items;

    public FilledSearchState(List<?> items) {
        this.items = items;
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof FilledSearchState && tp.d_2.a0(this.items, ((FilledSearchState) other).items));
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "Filled(items=" + this.items + ")";
    }
}
