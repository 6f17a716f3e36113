/*
 * Stateless checkout action meaning "go back". VoucherPinViewModel.load sends its shared INSTANCE,
 * and since any two BackAction objects are equal, hashCode returns one fixed constant.
 */
package app.checkout8;

public final class BackAction extends CheckoutAction {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -636808464;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
