package app.model;

import payment.SeamlessPaymentFormType;

/**
 * Stateless marker. Every instance equals every other.
 */
public final class Chipper extends SeamlessPaymentFormType {
    public static final Chipper INSTANCE = new Chipper();

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chipper)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash for the all-equal equals.
     */
    public final int hashCode() {
        return -1909514005;
    }

    public final String toString() {
        return "Chipper";
    }

}
