/*
 * Holds a single required content string taken from a response, with equality and hash based on
 * content only. GetStaticContentResponseDtoSerializer builds it, passing a bitmask of the fields
 * it decoded.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class GetStaticContentResponseDto {
    public static final GetStaticContentResponseDtoCompanion Companion = new GetStaticContentResponseDtoCompanion();
    public final String content;

    /**
     * Bit 0 of seen marks content; a mask of 0 means content was absent and the failure branch
     * runs.
     */
    public GetStaticContentResponseDto(int seen, String str) {
        // Each required field sets one bit in seen; a missing one fails here
        if (1 != (seen & 1)) {
            nu.f0_2.G0(seen, 1, GetStaticContentResponseDtoSerializer.descriptor);
            throw null;
        }
        this.content = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetStaticContentResponseDto)) {
            return false;
        }
        GetStaticContentResponseDto other = (GetStaticContentResponseDto) o;
        if (!tp.d_2.a0(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also compares only content.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("GetStaticContentResponseDto(content="), this.content, ")");
    }
}
