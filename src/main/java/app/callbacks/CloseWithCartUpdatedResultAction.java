/*
 * Singleton message for closing with a cart-updated result. All instances are equal, which keeps
 * the constant hashCode consistent with equals, and toString gives a fixed label.
 */
package app.callbacks;

public final class CloseWithCartUpdatedResultAction extends MessageBase {

    public static final CloseWithCartUpdatedResultAction instance = new CloseWithCartUpdatedResultAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseWithCartUpdatedResultAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -727567472;
    }

    @Override
    public final String toString() {
        return "CloseWithCartUpdatedResult";
    }
}
