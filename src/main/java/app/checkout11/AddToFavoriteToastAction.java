/*
 * Stateless singleton checkout event for the favorite toast: any two instances compare equal
 * because only the type is checked, the hash is a fixed constant and toString returns
 * "AddToFavoriteToast".
 */
package app.checkout11;

public final class AddToFavoriteToastAction extends CheckoutEvent {
    public static final AddToFavoriteToastAction INSTANCE = new AddToFavoriteToastAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToFavoriteToastAction)) {
            return false;
        }
        AddToFavoriteToastAction addToFavoriteToastAction = (AddToFavoriteToastAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -413608961;
    }

    @Override
    public final String toString() {
        return "AddToFavoriteToast";
    }
}
