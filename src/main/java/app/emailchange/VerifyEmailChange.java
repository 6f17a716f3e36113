/*
 * Event carrying an e-mail address, with equality and hashing based only on that address.
 */
package app.emailchange;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VerifyEmailChange extends EmailChangeEvent {
    public final String email;

    public VerifyEmailChange(String email) {
        super();
        // Rejecting null here lets hashCode call email.hashCode without a guard.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyEmailChange)) {
            return false;
        } else {
            VerifyEmailChange change = (VerifyEmailChange)other;
            // XOR with true followed by the ternary cancels out, so this returns areEqual's result
            // unchanged.
            return Intrinsics.areEqual(this.email, change.email) ^ true ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Agrees with equals: two events with the same address hash the same.
        return this.email.hashCode();
    }

    @Override
    public @NotNull String toString() {
        return w0_2.j(
            (new StringBuilder()).append("VerifyEmailChange(email="),
            this.email,
            ")"
        );

    }
}
