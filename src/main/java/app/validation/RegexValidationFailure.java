/*
 * Failure reason carrying an error message, which may be null, from a regex check. Equality and
 * hashing both come from that message, and a null message hashes to 0.
 */
package app.validation;

import checks.RuntimeChecks;
import com.bumptech.glide.FailReason;
import com.google.crypto.tink.shaded.protobuf.StringBuilderUtil;

public final class RegexValidationFailure extends FailReason {
    public final String errorMessage;

    public RegexValidationFailure(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RegexValidationFailure) && RuntimeChecks.areEqual(this.errorMessage, ((RegexValidationFailure) obj).errorMessage);
    }

    public int hashCode() {
        String str = this.errorMessage;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        // Builds text of the form RegexValidation(errorMessage=...) through
        // StringBuilderUtil.appendAndBuild.
        return StringBuilderUtil.appendAndBuild(new StringBuilder("RegexValidation(errorMessage="), this.errorMessage, ")");
    }
}
