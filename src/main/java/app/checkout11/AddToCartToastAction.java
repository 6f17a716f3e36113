/*
 * Stateless singleton checkout event: equality depends only on the type, the hash is a fixed
 * constant and the text form is "AddToCartToast", so a new instance still equals INSTANCE.
 */
package app.checkout11;

public final class AddToCartToastAction extends CheckoutEvent {
    public static final AddToCartToastAction INSTANCE = new AddToCartToastAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToCartToastAction)) {
            return false;
        }
        AddToCartToastAction addToCartToastAction = (AddToCartToastAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1157144315;
    }

    @Override
    public final String toString() {
        return "AddToCartToast";
    }
}
