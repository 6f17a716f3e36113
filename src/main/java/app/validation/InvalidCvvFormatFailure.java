/*
 * Stateless reason for a CVV that is not three or four digits. Any two instances are equal, which
 * matches the fixed hash constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidCvvFormatFailure extends FailReason {
    public static final InvalidCvvFormatFailure instance = new InvalidCvvFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCvvFormatFailure);
    }

    public int hashCode() {
        return 1607855738;
    }

    public String toString() {
        return "InvalidCvvFormat";
    }
}
