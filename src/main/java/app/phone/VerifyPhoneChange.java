/*
 * A PhoneEvent carrying a verification type, an optional dial code and a phone number, with value
 * equality over all three fields.
 */
package app.phone;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.otp.PhoneVerificationType;

import fields.HashUtils;

import runtime.Intrinsics;

public final class VerifyPhoneChange extends PhoneEvent {

    public final PhoneVerificationType type;

    public final String dialCode;

    public final String phone;

    /**
     * type and phone are null-checked; dialCode is not, so it may be null.
     */
    public VerifyPhoneChange(PhoneVerificationType type, String dialCode, String phone) {
        super();
        Intrinsics.checkParameterNotNull(type, "type");
        Intrinsics.checkParameterNotNull(phone, "phone");
        this.type = type;
        this.dialCode = dialCode;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.phone.VerifyPhoneChange)) {
                return false;
            }
            app.phone.VerifyPhoneChange verifyPhoneChange = (app.phone.VerifyPhoneChange) other;
            if (!Intrinsics.areEqual(this.type, verifyPhoneChange.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialCode, verifyPhoneChange.dialCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, verifyPhoneChange.phone)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the type's hash, folds dialCode in through HashUtils.combine with
        // 31 as its third argument, then adds the phone's hash; each step uses only fields that
        // equals compares, so equal events hash alike.
        int result = this.type.hashCode() * 31;
        int combined = HashUtils.combine(this.dialCode, result, 31);
        return this.phone.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("VerifyPhoneChange(type=").append(this.type).append(", dialCode=").append(this.dialCode)
                .append(", phone="), this.phone, ")");
    }

}
