/*
 * Wraps a list of OtpMethodDto taken from a response, and bases equality, hashing and the text
 * form on that list. The static childSerializers array holds a list serializer built on
 * OtpMethodDtoSerializer. The deserialization constructor requires the single field's mask bit.
 */
package app.network.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetOtpMethodsResponseDto {
    public static final GetOtpMethodsResponseDtoCompanion Companion = new GetOtpMethodsResponseDtoCompanion();
    /**
     * List serializer that handles each entry with OtpMethodDtoSerializer, placed at index 0 for
     * the single otpMethods element.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(OtpMethodDtoSerializer.INSTANCE)};
    public final List<OtpMethodDto> otpMethods;

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, which depends on element order, so the same methods in
        // another order usually hash differently.
        return this.otpMethods.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof GetOtpMethodsResponseDto) {
            GetOtpMethodsResponseDto dto = (GetOtpMethodsResponseDto) other;
            return Intrinsics.areEqual(this.otpMethods, dto.otpMethods);
        } else return false;
    }

    @Override
    public final String toString() {
        return "GetOtpMethodsResponseDto(otpMethods=" + this.otpMethods + ")";
    }

    // Deserialization constructor: the field is required, so its bit must be set in seen.
    public GetOtpMethodsResponseDto(int seen, List otpMethods) {
        // With one field, seen must have bit 1; seen = 0 means otpMethods was absent, and the
        // missing-field error is raised.
        if (1 == (seen & 1)) {
            this.otpMethods = otpMethods;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetOtpMethodsResponseDtoSerializer.descriptor);
            throw null;
        }
    }
}
