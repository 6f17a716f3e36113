/*
 * FormState that carries an email. Two instances are equal exactly when their emails are equal,
 * and the hash code is the email's own, so equals and hashCode stay consistent.
 */
package app.verify;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class OtpVisibleState extends FormState
{

    public final String email;

    public OtpVisibleState(String email) {
        // Rejecting null here lets hashCode call email.hashCode() without a check.
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.email = email;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtpVisibleState)) return false;
        OtpVisibleState that = (OtpVisibleState) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.email, that.email)) return false;

        return true;
    }

    public int hashCode() {
        return this.email.hashCode();
    }

    public String toString() {
        return w0_2.j(new StringBuilder("Visible(email="), this.email, ")");
    }
}
