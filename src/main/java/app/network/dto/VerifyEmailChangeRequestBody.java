/*
 * Wraps one otp string for a request body. It is built either by
 * VerifyEmailChangeRequestBodySerializer through the mask constructor or by application code
 * through the plain constructor.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;
import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

@Serializable
public final class VerifyEmailChangeRequestBody {
    public static final VerifyEmailChangeRequestBodyCompanion Companion = new VerifyEmailChangeRequestBodyCompanion();
    public final String otp;

    /**
     * Used by deserialization. A mask of 0 means otp was missing, and then construction does not
     * complete.
     */
    public VerifyEmailChangeRequestBody(int seenMask, String otp) {
        // the single element is required
        if (1 != (seenMask & 1)) {
            AppContextProvider.throwMissingFieldException(seenMask, 1, VerifyEmailChangeRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.otp = otp;
    }

    /**
     * Used for direct construction. It runs otp through checkParameterNotNull before storing it.
     */
    public VerifyEmailChangeRequestBody(String otp) {
        AbstractUntypedDecoder.checkParameterNotNull(otp, "otp");
        this.otp = otp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyEmailChangeRequestBody)) {
            return false;
        }
        VerifyEmailChangeRequestBody other = (VerifyEmailChangeRequestBody) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.otp, other.otp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.otp;
        // Relies on otp being non-null. Equal otp strings give equal hashes, matching equals.
        return code.hashCode();
    }

    @Override
    public String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("VerifyEmailChangeRequestBody(otp="), this.otp, ")");
    }
}
