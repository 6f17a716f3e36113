/*
 * Failure reason that carries the largest allowed amount as a long. Instances are equal exactly
 * when their maxAmount values match, and hashCode applies Long.hashCode to the same value so the
 * two stay consistent.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class GemsAmountTooBigFailure extends FailReason {
    public final long maxAmount;

    public GemsAmountTooBigFailure(long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GemsAmountTooBigFailure) && this.maxAmount == ((GemsAmountTooBigFailure) obj).maxAmount;
    }

    public int hashCode() {
        return Long.hashCode(this.maxAmount);
    }

    public String toString() {
        return "GemsAmountTooBig(maxAmount=" + this.maxAmount + ')';
    }
}
