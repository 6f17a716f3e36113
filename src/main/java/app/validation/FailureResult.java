/*
 * Validation result that wraps the reason a check failed. Two results are equal when their reasons
 * are equal, and both the hash and the string form are taken from that reason.
 */
package app.validation;

import checks.RuntimeChecks;
import com.bumptech.glide.FailReason;

public final class FailureResult extends ValidationResult {
    public final FailReason failReason;

    public FailureResult(FailReason failReason) {
        this.failReason = failReason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailureResult) && RuntimeChecks.areEqual(this.failReason, ((FailureResult) obj).failReason);
    }

    public int hashCode() {
        return this.failReason.hashCode();
    }

    public String toString() {
        return "Failure(failReason=" + this.failReason + ')';
    }
}
