/*
 * Singleton SyncRepository state for loading that carries no data; every LoadingState equals every
 * other, backed by a fixed hash code and the text "Loading".
 */
package app.payment3;

public final class LoadingState extends SyncRepository {
    public static final LoadingState INSTANCE = new LoadingState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadingState) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1391375583;
    }

    public final String toString() {
        return "Loading";
    }
}
