/*
 * Stateless singleton payment form type printed as CapitecPay. It never equals CapitecPayMethod
 * despite the same text, because equals tests for this class and the two hash constants differ.
 */
package app.model;

import payment.SeamlessPaymentFormType;

public final class CapitecPayOption extends SeamlessPaymentFormType {
    public static final CapitecPayOption INSTANCE = new CapitecPayOption();

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapitecPayOption)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2083720947;
    }

    public final String toString() {
        return "CapitecPay";
    }

}
