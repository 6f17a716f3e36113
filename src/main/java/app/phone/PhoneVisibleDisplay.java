/*
 * A PhoneDisplayState carrying the phone string to show, with equality, hash and text form all
 * based on that string.
 */
package app.phone;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import runtime.Intrinsics;

public final class PhoneVisibleDisplay extends PhoneDisplayState {

    public final String phone;

    public PhoneVisibleDisplay(String phone) {
        super();
        // phone must be non-null because hashCode uses it without a null check.
        Intrinsics.checkParameterNotNull(phone, "phone");
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.phone.PhoneVisibleDisplay)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, ((app.phone.PhoneVisibleDisplay) other).phone)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals the string's own hash, which keeps it consistent with equals comparing only
        // phone.
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Visible(phone="), this.phone, ")");
    }

}
