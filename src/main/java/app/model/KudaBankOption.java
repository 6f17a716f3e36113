/*
 * Stateless SeamlessPaymentFormType with a shared INSTANCE; any two instances are equal, the hash
 * is a fixed constant to match, and toString returns a short fixed label.
 */
package app.model;

import payment.SeamlessPaymentFormType;

public final class KudaBankOption extends SeamlessPaymentFormType {
    public static final KudaBankOption INSTANCE = new KudaBankOption();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KudaBankOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 486461929;
    }

    @Override
    public String toString() {
        return "KudaBank";
    }
}
