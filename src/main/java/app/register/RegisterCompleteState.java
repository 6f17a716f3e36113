/*
 * Registration-complete message carrying one e-mail: two instances are equal when their e-mails
 * match, the hash is the e-mail's hash, and the text form starts with "RegisterComplete(email=".
 */
package app.register;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class RegisterCompleteState extends MessageBase {
    public final String email;

    public RegisterCompleteState(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterCompleteState)) {
            return false;
        }
        RegisterCompleteState registerCompleteState = (RegisterCompleteState) obj;
        if (!tp.d_2.a0(this.email, registerCompleteState.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null email passes the constructor but makes hashCode throw NullPointerException.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("RegisterComplete(email="), this.email, ")");
    }
}
