/*
 * Failure reason with no fields; its minimum of 2 appears only in toString and the hash. Every
 * instance is equal to every other.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class GemsAmountTooSmallFailure extends FailReason {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GemsAmountTooSmallFailure;
    }

    public int hashCode() {
        return Long.hashCode(2L);
    }

    public String toString() {
        return "GemsAmountTooSmall(minAmount=2)";
    }
}
