/*
 * Stateless SeamlessPaymentFormType shared through INSTANCE; any instance equals any other and
 * hashes to a fixed constant, and toString gives a fixed label.
 */
package app.model;

import payment.SeamlessPaymentFormType;

public final class OneForYouVoucherOption extends SeamlessPaymentFormType {
    public static final OneForYouVoucherOption INSTANCE = new OneForYouVoucherOption();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OneForYouVoucherOption)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1660588056;
    }

    @Override
    public String toString() {
        return "OneForYouVoucher";
    }
}
