/*
 * A payment view state, extending PaymentViewState, that carries a balance, a discount with its
 * currency symbol and percent, and flags for a full balance, for selection and for a
 * second-channel warning. copy builds a new instance from an existing one, keeping fields by bit
 * mask and taking the selection from its argument. equals, hashCode and toString all use the seven
 * fields in declaration order.
 */
package app.payment.ui;

import java.math.BigDecimal;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

import app.lambdas.HashHelper;

import fields.HashUtils;

import runtime.Intrinsics;

public final class Available extends PaymentViewState {
    public final boolean isFull;
    public final long balance;
    public final boolean isChecked;
    public final BigDecimal discount;
    public final String currencySymbol;
    public final int discountPercent;
    public final boolean showSecondPaymentChannelWarning;

    /**
     * discount and currencySymbol go through checkParameterIsNotNull; the booleans, balance and
     * discountPercent are stored as passed with no range check.
     */
    public Available(boolean isFull, long balance, boolean isChecked, BigDecimal discount, String currencySymbol, int discountPercent, boolean showSecondPaymentChannelWarning) {
        Intrinsics.checkParameterIsNotNull(discount, "discount");
        Intrinsics.checkParameterIsNotNull(currencySymbol, "currencySymbol");
        this.isFull = isFull;
        this.balance = balance;
        this.isChecked = isChecked;
        this.discount = discount;
        this.currencySymbol = currencySymbol;
        this.discountPercent = discountPercent;
        this.showSecondPaymentChannelWarning = showSecondPaymentChannelWarning;
    }

    // Each set bit of mask keeps that field of the source; cleared bits take isChecked or a default value.
    public static Available copy(Available available, boolean isChecked, int mask) {
        // Bits: 1 isFull, 2 balance, 4 isChecked, 8 discount, 0x10 currencySymbol, 0x20
        // discountPercent, 0x40 showSecondPaymentChannelWarning. For example, mask 0x7B sets every
        // bit except 4, so the copy matches the source except that isChecked takes the argument.
        boolean isFull = (mask & 1) != 0 ? available.isFull : false;
        long balance = (mask & 2) != 0 ? available.balance : 0L;
        boolean checked = (mask & 4) != 0 ? available.isChecked : isChecked;
        BigDecimal discount;
        if ((mask & 8) != 0) {
            discount = available.discount;
        } else {
            discount = null;
        }
        String currencySymbol;
        if ((mask & 0x10) != 0) {
            currencySymbol = available.currencySymbol;
        } else {
            currencySymbol = null;
        }
        int discountPercent = (mask & 0x20) != 0 ? available.discountPercent : 0;
        boolean showWarning = (mask & 0x40) != 0 ? available.showSecondPaymentChannelWarning : false;
        Intrinsics.checkParameterIsNotNull(discount, "discount");
        Intrinsics.checkParameterIsNotNull(currencySymbol, "currencySymbol");
        return new Available(isFull, balance, checked, discount, currencySymbol, discountPercent, showWarning);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Available)) {
            return false;
        } else {
            Available that = (Available)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // discount and currencySymbol use Intrinsics.areEqual, and the rest compare primitive
            // values.
            if (this.isFull != that.isFull) {
                return false;
            } else if (this.balance != that.balance) {
                return false;
            } else if (this.isChecked != that.isChecked) {
                return false;
            } else if (!Intrinsics.areEqual(this.discount, that.discount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencySymbol, that.currencySymbol)) {
                return false;
            } else if (this.discountPercent != that.discountPercent) {
                return false;
            } else {
                return this.showSecondPaymentChannelWarning == that.showSecondPaymentChannelWarning;
            }
        }
    }

    public int hashCode() {
        // The seed is Boolean.hashCode(isFull) times 31. Each later field joins through a helper
        // with the running result and 31, and showSecondPaymentChannelWarning is added last
        // without a multiply, matching the fields that equals compares.
        int result = Boolean.hashCode(this.isFull);
        result = BooleanHasher.hashLong(this.balance, result * 31, 31);
        result = BooleanHasher.hashBoolean(this.isChecked, result, 31);
        result = HashHelper.hashObject(this.discount, result, 31);
        result = HashUtils.hashString(this.currencySymbol, result, 31);
        result = w0_2.a(this.discountPercent, result, 31);
        return result + Boolean.hashCode(this.showSecondPaymentChannelWarning);
    }

    public String toString() {
        return "Available(isFull=" + this.isFull + ", balance=" + this.balance + ", isChecked=" + this.isChecked + ", discount=" + this.discount + ", currencySymbol=" + this.currencySymbol + ", discountPercent=" + this.discountPercent + ", showSecondPaymentChannelWarning=" + this.showSecondPaymentChannelWarning + ")";
    }

}
