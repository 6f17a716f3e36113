/*
 * Singleton CheckoutEvent whose instances all compare equal and share one constant hash, so it
 * works as a plain marker value printed as RemoveFromFavoriteToast.
 */
package app.checkout11;

public final class RemoveFromFavoriteToastEvent extends CheckoutEvent {
    public static final RemoveFromFavoriteToastEvent INSTANCE = new RemoveFromFavoriteToastEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemoveFromFavoriteToastEvent) && true;
    }

    @Override
    public final int hashCode() {
        return -1791771507;
    }

    public final String toString() {
        return "RemoveFromFavoriteToast";
    }
}
