/*
 * Singleton search state printed as Empty; any EmptySearchState equals any other, and all
 * instances share one fixed hash code.
 */
package app.search2;

public final class EmptySearchState extends SearchState {
    public static final EmptySearchState instance = new EmptySearchState();

    public final boolean equals(Object other) {
        return this == other || other instanceof EmptySearchState;
    }

    public final int hashCode() {
        return 1319827356;
    }

    public final String toString() {
        return "Empty";
    }
}
