/*
 * Singleton search state printed as Initial; every InitialSearchState is equal to every other and
 * hashes to the same constant.
 */
package app.search2;

public final class InitialSearchState extends SearchState {
    public static final InitialSearchState instance = new InitialSearchState();

    public final boolean equals(Object other) {
        return this == other || other instanceof InitialSearchState;
    }

    public final int hashCode() {
        return 615936467;
    }

    public final String toString() {
        return "Initial";
    }
}
