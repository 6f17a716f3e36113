/*
 * Holds the auth token and profile read from an authentication response. Its constructor takes the
 * bitmask of fields the serializer actually read and rejects the object unless both fields are
 * present. Equality, hashing and the text form cover both fields.
 */
package app.network.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import network.profile.dto.OrderResponse;

import nu.AppContextProvider;

@Serializable
public final class AuthResponseBodyDto {
    public static final AuthResponseBodyDtoCompanion Companion = new AuthResponseBodyDtoCompanion();

    public final OrderResponse profile;
    public final String authToken;

    public AuthResponseBodyDto(int seenFields, String authToken, OrderResponse profile) {
        // Mask 3 needs bit 1 (authToken) and bit 2 (profile). If only the token was read,
        // seenFields is 1 and 1 & 3 = 1, so the check fails.
        if (3 != (seenFields & 3)) {
            AppContextProvider.throwMissingField(seenFields, 3, AuthResponseBodyDtoSerializer.DESCRIPTOR);
            throw null;
        }
        this.authToken = authToken;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponseBodyDto)) {
            return false;
        }
        AuthResponseBodyDto authResponseBodyDto = (AuthResponseBodyDto) obj;
        return Intrinsics.areEqual(this.authToken, authResponseBodyDto.authToken) && Intrinsics.areEqual(this.profile, authResponseBodyDto.profile);
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode() + (this.authToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AuthResponseBodyDto(authToken=" + this.authToken + ", profile=" + this.profile + ")";
    }
}
