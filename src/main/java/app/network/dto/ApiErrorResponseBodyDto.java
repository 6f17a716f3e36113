/*
 * Holds an error code and an error message read from a response body, with equals, hashCode and
 * toString built from both fields. Instances come from the deserialization constructor. That
 * constructor keeps both values only when both mask bits are set, and otherwise raises the
 * serialization plugin's missing-field error.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiErrorResponseBodyDto {
    /**
     * Companion whose serializer() returns ApiErrorResponseBodyDtoSerializer.INSTANCE, whose
     * descriptor is also passed to the missing-field error below.
     */
    public static final ApiErrorResponseBodyDtoCompanion Companion = new ApiErrorResponseBodyDtoCompanion();
    public final String errorCode;
    public final String errorMessage;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiErrorResponseBodyDto)) return false;

        ApiErrorResponseBodyDto dto = (ApiErrorResponseBodyDto) other;
        // Message is compared before code; Intrinsics.areEqual treats two nulls as equal, so two
        // objects with both fields null are equal.
        if (!Intrinsics.areEqual(this.errorMessage, dto.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.errorCode, dto.errorCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is message hash times 31 plus code hash, with a null field counting as 0; e.g. both
        // fields null gives 0.
        int messageHash = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        return messageHash * 31 + (this.errorCode != null ? this.errorCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiErrorResponseBodyDto(");
        sb.append("errorMessage=").append(this.errorMessage).append(", ");
        sb.append("errorCode=").append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: both fields are required, so both bits must be set in seen.
    public ApiErrorResponseBodyDto(int seen, String errorMessage, String errorCode) {
        // Mask 3 is bits 1 and 2; e.g. seen = 1 means only one field was read, 1 & 3 = 1 is not 3,
        // and the error branch runs.
        if (3 == (seen & 3)) {
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        } else {
            // The plugin helper throws, so the throw null after it is never reached; it only ends
            // the branch, so the final fields need no assignment on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiErrorResponseBodyDtoSerializer.descriptor);
            throw null;
        }
    }
}
