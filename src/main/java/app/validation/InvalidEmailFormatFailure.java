/*
 * Shared reason that EmailFormatValidator returns when the input does not match the email pattern.
 * Equality is by class alone, and the hash code is constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidEmailFormatFailure extends FailReason {
    public static final InvalidEmailFormatFailure instance = new InvalidEmailFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidEmailFormatFailure);
    }

    public int hashCode() {
        return 1976604915;
    }

    public String toString() {
        return "InvalidEmailFormat";
    }
}
