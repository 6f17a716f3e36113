/*
 * Message asking to verify one e-mail: equality and hash follow the e-mail alone, and the text
 * form starts with "VerifyEmail(email=".
 */
package app.register;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class VerifyEmailState extends MessageBase {
    public final String email;

    public VerifyEmailState(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyEmailState)) {
            return false;
        }
        VerifyEmailState verifyEmailState = (VerifyEmailState) obj;
        if (!tp.d_2.a0(this.email, verifyEmailState.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null email is accepted by the constructor, but hashCode then throws
        // NullPointerException.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("VerifyEmail(email="), this.email, ")");
    }
}
