/*
 * Register event carrying the email of a finished registration. Equality, hash and text form all
 * come from that email alone.
 */
package app.register2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class RegisterComplete extends RegisterEvent {

    public final String email;

    public RegisterComplete(String str) {
        // A null email fails here, which lets hashCode call email.hashCode without a null check.
        AbstractUntypedDecoder.checkParameterNotNull(str, "email");
        this.email = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterComplete)) {
            return false;
        }
        // Two events are equal when their emails match by objectsEqual, with no other data
        // involved.
        return AbstractUntypedDecoder.objectsEqual(this.email, ((RegisterComplete) obj).email);
    }

    public final int hashCode() {
        return this.email.hashCode();
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("RegisterComplete(email="), this.email, ")");
    }
}
