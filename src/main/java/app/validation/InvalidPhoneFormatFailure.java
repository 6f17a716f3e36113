/*
 * Shared reason that PhoneFormatValidator returns when the input does not match the phone-format
 * pattern. Equality depends only on the class, and the hash code is constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidPhoneFormatFailure extends FailReason {
    public static final InvalidPhoneFormatFailure instance = new InvalidPhoneFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidPhoneFormatFailure);
    }

    public int hashCode() {
        return -955423419;
    }

    public String toString() {
        return "InvalidPhoneFormat";
    }
}
