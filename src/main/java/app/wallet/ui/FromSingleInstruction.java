/*
 * A GeneralInfoMessage carrying one message string, with equality and hashing based only on that
 * string.
 */
package app.wallet.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.Intrinsics;

public final class FromSingleInstruction extends GeneralInfoMessage {
    public final String message;

    public FromSingleInstruction(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FromSingleInstruction) ? false : Intrinsics.areEqual(this.message, ((FromSingleInstruction) obj).message);
    }

    public final int hashCode() {
        // Throws NullPointerException if the message is null, because the constructor does not
        // check it.
        return this.message.hashCode();
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("FromSingleInstruction(message="), this.message, ")");
    }
}
