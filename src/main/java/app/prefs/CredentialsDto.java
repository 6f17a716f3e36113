/*
 * Immutable email-and-password pair that kotlinx.serialization encodes and decodes through
 * CredentialsDtoSerializer. The serializer builds it through the mask-checking constructor, and
 * other code uses the null-checking one. Equality and hashing both cover exactly the two fields.
 */
package app.prefs;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CredentialsDto {

    public static final CredentialsDtoCompanion Companion;
    public final String email;
    public final String password;

    /**
     * Used by deserialization: bit 1 of seenMask records that email was read, and bit 2 records
     * that password was read.
     */
    public CredentialsDto(int seenMask, String email, String password) {
        // Both fields are required, so both bits must be set. For example, mask 1 (password
        // absent) gives 1 & 3 = 1, and the missing-field exception is thrown.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CredentialsDtoSerializer.descriptor);
            throw null;
        }

        this.email = email;
        this.password = password;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CredentialsDto)) {
            return false;
        } else {
            CredentialsDto dto = (CredentialsDto)other;
            if (!Intrinsics.areEqual(this.email, dto.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.password, dto.password);
            }
        }
    }

    /**
     * Combines the field hashes as emailHash * 31 + passwordHash, so hashes 2 and 5 give 67. This
     * matches equals, which compares the same two fields.
     */
    public int hashCode() {
        int emailHash = this.email.hashCode();
        return emailHash * 31 + this.password.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CredentialsDto(email=");
        builder.append(this.email);
        builder.append(", password=");
        return w0_2.j(builder, this.password, ")");
    }

    static {
        CredentialsDtoCompanion companion = new CredentialsDtoCompanion();
        Companion = companion;
    }

    /**
     * Rejects a null email or password with an exception before either field is assigned.
     */
    public CredentialsDto(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }
}
