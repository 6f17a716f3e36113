package app.validation;

import checks.RuntimeChecks;
import com.bumptech.glide.FailReason;
import java.math.BigDecimal;

/**
 * Failure reason that carries the maximum amount an input went over. Two instances are equal when
 * their maxAmount values compare equal through RuntimeChecks.areEqual.
 */
public final class AmountGreaterThanMaxFailure extends FailReason {
    public final BigDecimal maxAmount;

    public AmountGreaterThanMaxFailure(BigDecimal maxAmount) {
        RuntimeChecks.checkParameterNotNull(maxAmount, "maxAmount");
        this.maxAmount = maxAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AmountGreaterThanMaxFailure) && RuntimeChecks.areEqual(this.maxAmount, ((AmountGreaterThanMaxFailure) obj).maxAmount);
    }

    public int hashCode() {
        // Hashes the same field that equals compares, so failures that compare equal also share a
        // hash code.
        return this.maxAmount.hashCode();
    }

    public String toString() {
        return "AmountGreaterThanMax(maxAmount=" + this.maxAmount + ')';
    }
}
