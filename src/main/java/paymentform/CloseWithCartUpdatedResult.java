/*
 * A stateless form action reached through a single shared instance. equals accepts any instance of
 * this class and hashCode is a fixed constant, so all instances count as one value.
 */
package paymentform;

public final class CloseWithCartUpdatedResult extends FormAction {
    public static final CloseWithCartUpdatedResult instance = new CloseWithCartUpdatedResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseWithCartUpdatedResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 777413526;
    }

    @Override
    public final String toString() {
        return "CloseWithCartUpdatedResult";
    }
}
