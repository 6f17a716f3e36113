/*
 * Singleton catalog state for a first load in progress; any InitialLoadingState equals any other,
 * so a fixed hash keeps hashing consistent with equals.
 */
package app.paywall;

public final class InitialLoadingState implements CatalogState {
    public static final InitialLoadingState instance = new InitialLoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InitialLoadingState);
    }

    @Override
    public final int hashCode() {
        return 1688435721;
    }

    @Override
    public final String toString() {
        return "InitialLoading";
    }
}
