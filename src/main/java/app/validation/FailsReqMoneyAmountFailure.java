/*
 * Shared stateless failure reason that AmountScaleValidator returns for an amount string that
 * fails its check. Any two instances are equal and hash to the same constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class FailsReqMoneyAmountFailure extends FailReason {
    public static final FailsReqMoneyAmountFailure instance = new FailsReqMoneyAmountFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FailsReqMoneyAmountFailure);
    }

    public int hashCode() {
        return -330118056;
    }

    public String toString() {
        return "FailsReqMoneyAmount";
    }
}
