/*
 * Serializable request body carrying a new password and a hash, with value equality, hashing and a
 * toString built from both fields. The two-string constructor is for app code and rejects nulls.
 * The constructor taking a seen mask is used by ResetPasswordRequestBodyDtoSerializer.deserialize.
 * It refuses to build an object unless both fields were read.
 */
package app.network.auth;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResetPasswordRequestBodyDto {
    public static final ResetPasswordRequestBodyDtoCompanion Companion = new ResetPasswordRequestBodyDtoCompanion();
    public final String password;
    public final String hash;

    /**
     * seen has bit 0 set when password was decoded and bit 1 when hash was decoded.
     */
    public ResetPasswordRequestBodyDto(int seen, String password, String hash) {
        // Both fields are required, so the mask must be 3. For example, seen = 1 (only password
        // read) gives 1 & 3 = 1, and the missing-field exception names hash as absent. The throw
        // after it is never reached, because that call always throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3,
                    ResetPasswordRequestBodyDtoSerializer.descriptor);
            throw null;
        }
        this.password = password;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordRequestBodyDto)) {
            return false;
        }
        ResetPasswordRequestBodyDto dto = (ResetPasswordRequestBodyDto) other;
        String otherPassword = dto.password;
        if (!Intrinsics.areEqual(this.password, otherPassword)) {
            return false;
        }
        return Intrinsics.areEqual(hash, dto.hash);
    }

    @Override
    public final int hashCode() {
        // The result is 31 × password hash + hash hash, matching equals, which compares exactly
        // these two fields.
        int result = password.hashCode() * 31;
        return hash.hashCode() + result;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("ResetPasswordRequestBodyDto(password=").append(password).append(", hash="), hash, ")");
    }

    /**
     * Constructor for app code. Either argument being null throws before any field is set.
     */
    public ResetPasswordRequestBodyDto(String password, String hash) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.password = password;
        this.hash = hash;
    }
}
