/*
 * Wraps the required userDetails object of a response; ValidateAccessTokenResponseDtoSerializer
 * builds it with a bitmask of decoded fields, and equality, hash and text form all depend on
 * userDetails alone.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class ValidateAccessTokenResponseDto {
    public static final ValidateAccessTokenResponseDtoCompanion Companion = new ValidateAccessTokenResponseDtoCompanion();
    public final UserDetailsDto userDetails;

    /**
     * Bit 0 of seen stands for userDetails; with seen 0 the failure branch runs and the field is
     * never assigned.
     */
    public ValidateAccessTokenResponseDto(int seen, UserDetailsDto userDetailsDto) {
        // Each required field sets one bit in seen; a missing one fails here
        if (1 != (seen & 1)) {
            nu.f0_2.G0(seen, 1, ValidateAccessTokenResponseDtoSerializer.descriptor);
            throw null;
        }
        this.userDetails = userDetailsDto;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidateAccessTokenResponseDto)) {
            return false;
        }
        ValidateAccessTokenResponseDto other = (ValidateAccessTokenResponseDto) o;
        if (!tp.d_2.a0(this.userDetails, other.userDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also considers only userDetails.
        return this.userDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "ValidateAccessTokenResponseDto(userDetails=" + this.userDetails + ")";
    }
}
