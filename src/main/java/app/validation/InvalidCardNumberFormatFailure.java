/*
 * Stateless reason that LuhnCardNumberValidator returns for a wrong length, a non-digit or a
 * failing checksum. Equality depends only on the class, and the hash is a constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidCardNumberFormatFailure extends FailReason {
    public static final InvalidCardNumberFormatFailure instance = new InvalidCardNumberFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCardNumberFormatFailure);
    }

    public int hashCode() {
        return 1201370512;
    }

    public String toString() {
        return "InvalidCardNumberFormat";
    }
}
