/*
 * ScreenEvent variant that carries one non-null email string and has value semantics, so equality,
 * hash and text form all depend on that single field.
 */
package app.verification2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class RegisterCompleteEvent extends ScreenEvent {
    public final String email;

    public RegisterCompleteEvent(String email) {
        // A null email is rejected here, so hashCode and equals can dereference the field without
        // null checks.
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.email = email;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("RegisterComplete(email="), this.email, ")");
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterCompleteEvent)) {
            return false;
        }
        // Two events are equal exactly when their emails are equal, which matches hashCode using
        // only the email.
        if (!AbstractUntypedDecoder.objectsEqual(this.email, ((RegisterCompleteEvent) other).email)) {
            return false;
        }
        return true;
    }
}
