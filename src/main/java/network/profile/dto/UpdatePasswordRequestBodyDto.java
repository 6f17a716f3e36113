/*
 * Serializable request body carrying one password string. The public constructor is for callers
 * and the mask constructor is for decoded input, and equality, hash and text use only the
 * password.
 */
package network.profile.dto;

import kotlinx.serialization.Serializable;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import nu.f0_2;

@Serializable
public final class UpdatePasswordRequestBodyDto {
    public static final UpdatePasswordRequestBodyDtoCompanion Companion = new UpdatePasswordRequestBodyDtoCompanion();
    public final String password;

    /**
     * The serializer passes seen = 1 only after it has read the password. Any mask without bit 0,
     * such as 0, goes to f0_2.G0, and throw null follows if that call returns.
     */
    public UpdatePasswordRequestBodyDto(int seen, String password) {
        if (1 == (seen & 1)) {
            this.password = password;
        } else {
            f0_2.G0(seen, 1, UpdatePasswordRequestBodyDtoSerializer.descriptor);
            throw null;
        }
    }

    public UpdatePasswordRequestBodyDto(String password) {
        tp.d_2.s0(password, "password");
        this.password = password;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash and equality checks depend only on the password string.
        return this.password.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePasswordRequestBodyDto)) {
            return false;
        }
        return tp.d_2.a0(this.password, ((UpdatePasswordRequestBodyDto) obj).password);
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("UpdatePasswordRequestBodyDto(password="), this.password, ")");
    }
}
