/*
 * Serializable request body carrying one language code. It has a public constructor for callers
 * and a second constructor that takes a seen-mask from decoding, and its equality, hash and text
 * use only that code.
 */
package network.profile.dto;

import kotlinx.serialization.Serializable;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import nu.f0_2;

@Serializable
public final class UpdateLanguageRequestBody {
    public static final UpdateLanguageRequestBodyCompanion Companion = new UpdateLanguageRequestBodyCompanion();
    public final String languageCode;

    /**
     * Bit 0 of seen records that languageCode was decoded. With seen = 1 the field is set; with
     * seen = 0 the code calls f0_2.G0 with the descriptor, and if that returns, throw null raises
     * NullPointerException.
     */
    public UpdateLanguageRequestBody(int seen, String languageCode) {
        if (1 != (seen & 1)) {
            f0_2.G0(seen, 1, UpdateLanguageRequestBodySerializer.descriptor);
            throw null;
        }
        this.languageCode = languageCode;
    }

    public UpdateLanguageRequestBody(String languageCode) {
        tp.d_2.s0(languageCode, "languageCode");
        this.languageCode = languageCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return w0_2.j(new StringBuilder("UpdateLanguageRequestBody(languageCode="), this.languageCode, ")");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash and equality depend on languageCode alone, so bodies with the same code behave as
        // the same key in maps and sets.
        return this.languageCode.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateLanguageRequestBody)) {
            return false;
        }
        return tp.d_2.a0(this.languageCode, ((UpdateLanguageRequestBody) other).languageCode);
    }
}
