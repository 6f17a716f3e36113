/*
 * Stateless DisplayType result with a single shared instance; every CloseWithCartUpdatedResult
 * equals every other, matched by a fixed hash code and a fixed name in toString.
 */
package app.payment3;

public final class CloseWithCartUpdatedResult extends DisplayType {
    public static final CloseWithCartUpdatedResult INSTANCE = new CloseWithCartUpdatedResult();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CloseWithCartUpdatedResult) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -2042703153;
    }

    public final String toString() {
        return "CloseWithCartUpdatedResult";
    }
}
