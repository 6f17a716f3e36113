/*
 * Immutable event value carrying the email for which biometric login was turned on. Equality,
 * hashing and the text form all come from that one email field, so two events with the same email
 * compare equal.
 */
package auth.biometric;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricsEnabled extends BiometricLoginEvent {
    /**
     * Never null, because the constructor rejects a null email before assigning it.
     */
    public final String email;

    public BiometricsEnabled(String email) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricsEnabled)) {
            return false;
        }
        BiometricsEnabled other = (BiometricsEnabled) o;
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the email's hash, which matches equals comparing only the email.
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("BiometricsEnabled(email="), email, ")");
    }
}
