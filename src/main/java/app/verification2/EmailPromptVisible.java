/*
 * EmailPromptState variant that carries one non-null email string and has value semantics, so
 * equality, hash and text form all depend on that single field.
 */
package app.verification2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class EmailPromptVisible extends EmailPromptState {
    public final String email;

    public EmailPromptVisible(String email) {
        // A null email is rejected at construction, so hashCode can call email.hashCode without a
        // null check.
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.email = email;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("Visible(email="), this.email, ")");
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
        if (!(other instanceof EmailPromptVisible)) {
            return false;
        }
        // Two instances are equal exactly when their emails are equal, which matches hashCode
        // using only the email.
        if (!AbstractUntypedDecoder.objectsEqual(this.email, ((EmailPromptVisible) other).email)) {
            return false;
        }
        return true;
    }
}
