/*
 * Registration-flow event that carries one email address. Two events are equal exactly when their
 * emails are equal, and both hashing and the text form come from that email alone.
 */
package app.biometrics;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.Intrinsics;

public final class BiometricsEnabled extends RegisterFlowEvent {
    public final String email;

    public BiometricsEnabled(String email) {
        super();
        Intrinsics.s0(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiometricsEnabled)) {
            return false;
        }
        BiometricsEnabled biometricsEnabled = (BiometricsEnabled) other;
        if (!Intrinsics.areEqual(this.email, biometricsEnabled.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the email's hash, in step with equals, which compares nothing else.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("BiometricsEnabled(email="), this.email, ")");
    }
}
