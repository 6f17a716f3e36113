/*
 * Holds one required string, message, read from or written to a serialized structure by
 * ChipperErrorDtoSerializer, which passes a bitmask of the fields it saw to the constructor.
 * Equality and hash depend only on message.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class ChipperErrorDto {
    /**
     * Companion hands out the shared serializer instance for this type.
     */
    public static final ChipperErrorDtoCompanion Companion = new ChipperErrorDtoCompanion();
    public final String message;

    /**
     * Bit 0 of seen stands for message, so a seen of 0 takes the failure branch instead of storing
     * a value.
     */
    public ChipperErrorDto(int seen, String str) {
        // Each required field sets one bit in seen; a missing one fails here
        if (1 != (seen & 1)) {
            nu.f0_2.G0(seen, 1, ChipperErrorDtoSerializer.descriptor);
            throw null;
        }
        this.message = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChipperErrorDto)) {
            return false;
        }
        ChipperErrorDto other = (ChipperErrorDto) o;
        if (!tp.d_2.a0(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("ChipperErrorDto(message="), this.message, ")");
    }
}
