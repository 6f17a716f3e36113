/*
 * Stateless checkout action for closing the flow after the cart changed. As with BackAction, all
 * instances are equal, so the shared INSTANCE is used and hashCode is a fixed constant.
 */
package app.checkout8;

public final class CloseWithCartUpdatedResult extends CheckoutAction {
    public static final CloseWithCartUpdatedResult INSTANCE = new CloseWithCartUpdatedResult();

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
        return -721328253;
    }

    @Override
    public final String toString() {
        return "CloseWithCartUpdatedResult";
    }
}
