/*
 * Field-less singleton ViewState. Every EmptyState equals every other, hashes to one constant, and
 * prints as Empty.
 */
package app.navigation2;

public final class EmptyState extends ViewState {
    public static final EmptyState INSTANCE = new EmptyState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState);
    }

    public final int hashCode() {
        return -1769718358;
    }

    public final String toString() {
        return "Empty";
    }
}
