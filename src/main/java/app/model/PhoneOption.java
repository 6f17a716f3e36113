/*
 * Stateless SeamlessPaymentFormType shared through INSTANCE; every instance equals every other,
 * the hash is one fixed constant, and toString returns Phone.
 */
package app.model;

import payment.SeamlessPaymentFormType;

public final class PhoneOption extends SeamlessPaymentFormType {
    public static final PhoneOption INSTANCE = new PhoneOption();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 863654792;
    }

    @Override
    public String toString() {
        return "Phone";
    }
}
