/*
 * Holds the single access-token string from a decoded response. The constructor that takes a mask
 * builds an instance only when bit 1 of seen is set. toString hides the token value.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetAccessTokenResponseDto {
    public static final GetAccessTokenResponseDtoCompanion Companion = new GetAccessTokenResponseDtoCompanion();
    public final String accessToken;

    public GetAccessTokenResponseDto(int seen, String accessToken) {
        // Bit 1 marks accessToken as decoded. With seen 0 the check fails and the constructor
        // throws a missing-field error that names the GetAccessTokenResponseDtoSerializer
        // descriptor.
        if (1 != (1 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetAccessTokenResponseDtoSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        } else {
            this.accessToken = accessToken;
        }
    }

    @Override
    public String toString() {
        // A non-null token prints as ***, so output shows only whether a token is present.
        return "GetAccessTokenResponseDto(accessToken=" + (this.accessToken == null ? "null" : "***") + ")";
    }

    @Override
    public int hashCode() {
        return this.accessToken.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof GetAccessTokenResponseDto) {
            return Intrinsics.areEqual(this.accessToken, ((GetAccessTokenResponseDto) other).accessToken);
        } else {
            return false;
        }
    }
}
