/*
 * Shared stateless reason that CardExpiryDateValidator returns for a wrong length, an unparsable
 * month or year, or a month outside 1 to 12. All instances compare equal.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidCardExpiryDateFormatFailure extends FailReason {
    public static final InvalidCardExpiryDateFormatFailure instance = new InvalidCardExpiryDateFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCardExpiryDateFormatFailure);
    }

    public int hashCode() {
        return 835200968;
    }

    public String toString() {
        return "InvalidCardExpiryDateFormat";
    }
}
