/*
 * Stateless singleton wallet action: any two instances are equal, the hash is a fixed constant and
 * toString gives "DirectPaymentLoading", so it behaves as one value wherever it is compared or
 * stored.
 */
package app.checkout10;

public final class DirectPaymentLoadingAction extends WalletAction {
    public static final DirectPaymentLoadingAction INSTANCE = new DirectPaymentLoadingAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectPaymentLoadingAction)) {
            return false;
        }
        DirectPaymentLoadingAction directPaymentLoadingAction = (DirectPaymentLoadingAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1900282776;
    }

    @Override
    public final String toString() {
        return "DirectPaymentLoading";
    }
}
