/*
 * Wraps a single push token string for a request body. The direct constructor rejects a null token
 * through Intrinsics.checkNotNullParameter. The deserialization constructor checks the field's
 * mask bit instead. Equality, hashing and the text form all use the one token.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdatePushTokenRequestBodyDto {
    public static final UpdatePushTokenRequestBodyDtoCompanion Companion = new UpdatePushTokenRequestBodyDtoCompanion();
    public final String pushToken;

    public UpdatePushTokenRequestBodyDto(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushToken = pushToken;
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode of the token, so equal tokens give equal hashes, as equals
        // requires.
        return this.pushToken.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof UpdatePushTokenRequestBodyDto) {
            UpdatePushTokenRequestBodyDto dto = (UpdatePushTokenRequestBodyDto) other;
            return Intrinsics.areEqual(this.pushToken, dto.pushToken);
        } else return false;
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("UpdatePushTokenRequestBodyDto(pushToken="), this.pushToken, ")");
    }

    // Deserialization constructor: the field is required, so its bit must be set in seen.
    public UpdatePushTokenRequestBodyDto(int seen, String pushToken) {
        // seen = 0 means pushToken was missing and raises the missing-field error; this path has
        // no null check, unlike the direct constructor.
        if (1 == (seen & 1)) {
            this.pushToken = pushToken;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdatePushTokenRequestBodyDtoSerializer.descriptor);
            throw null;
        }
    }
}
