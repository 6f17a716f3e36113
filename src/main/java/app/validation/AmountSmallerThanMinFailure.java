package app.validation;

import checks.RuntimeChecks;
import com.bumptech.glide.FailReason;
import java.math.BigDecimal;

/**
 * Failure reason that carries the minimum amount an input fell below. Two instances are equal when
 * their minAmount values compare equal through RuntimeChecks.areEqual.
 */
public final class AmountSmallerThanMinFailure extends FailReason {
    public final BigDecimal minAmount;

    public AmountSmallerThanMinFailure(BigDecimal minAmount) {
        RuntimeChecks.checkParameterNotNull(minAmount, "minAmount");
        this.minAmount = minAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AmountSmallerThanMinFailure) && RuntimeChecks.areEqual(this.minAmount, ((AmountSmallerThanMinFailure) obj).minAmount);
    }

    public int hashCode() {
        // Derived from the same field that equals uses, so equal failures hash alike.
        return this.minAmount.hashCode();
    }

    public String toString() {
        return "AmountSmallerThanMin(minAmount=" + this.minAmount + ')';
    }
}
