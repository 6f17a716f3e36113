/*
 * Carries the email for a password-reset request. It is built either directly from an email or by
 * the serializer with a seen-field mask that must include the email bit. Equality and hashing
 * depend on the email alone.
 */
package app.network.auth;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import nu.AppContextProvider;

@Serializable
public final class ForgotPasswordRequestBodyDto {
    public static final ForgotPasswordRequestBodyDtoCompanion Companion = new ForgotPasswordRequestBodyDtoCompanion();
    public final String email;

    public ForgotPasswordRequestBodyDto(int seenFields, String email) {
        // Mask 1 covers the only element. A payload with no email key leaves seenFields at 0, and
        // 0 & 1 fails the check.
        if (1 != (seenFields & 1)) {
            AppContextProvider.throwMissingField(seenFields, 1, ForgotPasswordRequestBodyDtoSerializer.DESCRIPTOR);
            throw null;
        }
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordRequestBodyDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((ForgotPasswordRequestBodyDto) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("ForgotPasswordRequestBodyDto(email="), this.email, ")");
    }

    public ForgotPasswordRequestBodyDto(String email) {
        this.email = email;
    }
}
