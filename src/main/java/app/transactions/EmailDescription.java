/*
 * Wraps one email address as a transaction description, compared and hashed by that address alone.
 */
package app.transactions;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import model.DescriptionBase;

import tp.AbstractUntypedDecoder;

public final class EmailDescription extends DescriptionBase {
    public final String email;

    public EmailDescription(String email) {
        // There is no null check here, yet hashCode dereferences email.
        // ProcessorResultContinuation creates one only for a non-null sender or recipient email.
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailDescription)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.email, ((EmailDescription) obj).email);
    }

    public final int hashCode() {
        return this.email.hashCode();
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("Email(email="), this.email, ")");
    }
}
