/*
 * Stateless singleton payment form type printed as Card. Any two instances compare equal and share
 * one constant hash, so INSTANCE serves every use.
 */
package app.model;

import payment.SeamlessPaymentFormType;

public final class CardMethod extends SeamlessPaymentFormType {
    public static final CardMethod INSTANCE = new CardMethod();

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardMethod)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 304560566;
    }

    public final String toString() {
        return "Card";
    }

}
