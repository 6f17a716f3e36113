/*
 * Holds a transaction status result made of a message and an optional detailed message, with value
 * equality, hashing and text form over both fields.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GetTransactionStatusResponseDto {
    public static final GetTransactionStatusResponseDtoCompanion Companion = new GetTransactionStatusResponseDtoCompanion();
    public final String detailedMessage;
    public final String message;

    /**
     * seen is a bit mask of the decoded elements: 1 marks message and 2 marks detailedMessage. For
     * example, seen 1 fails because 1 & 3 is 1, not 3.
     */
    public GetTransactionStatusResponseDto(int seen, String message, String detailedMessage) {
        // Both fields are required; the helper throws for the missing ones.
        if (3 != (seen & 3)) {
            nu.f0_2.G0(seen, 3, GetTransactionStatusResponseDtoSerializer.descriptor);
            throw null;
        }
        this.message = message;
        this.detailedMessage = detailedMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetTransactionStatusResponseDto)) {
            return false;
        }
        GetTransactionStatusResponseDto other = (GetTransactionStatusResponseDto) o;
        return Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.detailedMessage, other.detailedMessage);
    }

    @Override
    public final int hashCode() {
        // The hash is message's hash times 31 plus detailedMessage's hash, which counts as 0 when
        // null; hashes h1 and h2 give 31*h1+h2.
        int hashCode = this.message.hashCode() * 31;
        String detailedMessage = this.detailedMessage;
        return hashCode + (detailedMessage == null ? 0 : detailedMessage.hashCode());
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("GetTransactionStatusResponseDto(message=")
                .append(this.message).append(", detailedMessage="), this.detailedMessage, ")");
    }
}
