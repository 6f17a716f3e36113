/*
 * Stateless SeamlessPaymentFormType shared through INSTANCE; all instances are equal, hash to one
 * fixed constant, and print as None.
 */
package app.model;

import payment.SeamlessPaymentFormType;

public final class NoneOption extends SeamlessPaymentFormType {
    public static final NoneOption INSTANCE = new NoneOption();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoneOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 304901598;
    }

    @Override
    public String toString() {
        return "None";
    }
}
