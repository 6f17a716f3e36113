/*
 * Immutable value describing a payment channel by name, two flags and an optional PaymentOption;
 * equals and hashCode cover all four fields.
 */
package payment2;

import app.model.PaymentOption;

import hashing.BooleanHasher;

import tp.d_2;

public final class ExtraPaymentChannelInfo {
    public final String name;
    public final boolean isGems;
    public final boolean isCapitecPay;
    public final PaymentOption paymentOption;

    /**
     * Only name is passed to d_2.checkNotNullParameter; paymentOption may be null.
     */
    public ExtraPaymentChannelInfo(String name, boolean isGems, boolean isCapitecPay, PaymentOption paymentOption) {
        d_2.checkNotNullParameter(name, "name");
        this.name = name;
        this.isGems = isGems;
        this.isCapitecPay = isCapitecPay;
        this.paymentOption = paymentOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ExtraPaymentChannelInfo)) {
            return false;
        }
        else {
            ExtraPaymentChannelInfo other = (ExtraPaymentChannelInfo) o;
            String name = other.name;
            if (!d_2.areEqual(this.name, name)) {
                return false;
            }
            else if (isGems != other.isGems) {
                return false;
            }
            else if (isCapitecPay != other.isCapitecPay) {
                return false;
            }
            else if (!d_2.areEqual(paymentOption, other.paymentOption)) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as DirectPaymentData. It takes name's hash times 31, folds
        // in both flags through BooleanHasher.hash, then adds paymentOption's hash, or 0 when it
        // is null. equals checks these same four fields.
        int result = name.hashCode() * 31;
        int gemsResult = BooleanHasher.hash(isGems, result, 31);
        int capitecResult = BooleanHasher.hash(isCapitecPay, gemsResult, 31);
        PaymentOption option = this.paymentOption;
        return capitecResult + (option == null ? 0 : option.hashCode());
    }

    @Override
    public final String toString() {
        return "ExtraPaymentChannelInfo(name=" + name + ", isGems=" + isGems + ", isCapitecPay=" + isCapitecPay + ", paymentOption=" + paymentOption + ")";
    }
}
