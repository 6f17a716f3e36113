/*
 * Shared reason that VoucherPinValidator returns for a non-blank voucher PIN that is not exactly
 * sixteen digits. All instances compare equal and hash to one constant.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidVoucherPinFormatFailure extends FailReason {
    public static final InvalidVoucherPinFormatFailure instance = new InvalidVoucherPinFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidVoucherPinFormatFailure);
    }

    public int hashCode() {
        return 1154474142;
    }

    public String toString() {
        return "InvalidVoucherPinFormat";
    }
}
