/*
 * Immutable OTP verification body holding the code and a type. It is built either from decoded
 * fields after a presence check or from the code alone with a fixed type.
 */
package app.network.dto;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

@Serializable
public final class VerifyOtpRequestBody {
    public static final VerifyOtpRequestBodyCompanion Companion = new VerifyOtpRequestBodyCompanion();
    public final String otp;
    public final String type;

    public VerifyOtpRequestBody(int seenFields, String otp, String type) {
        // Both fields are required, so bits 1 and 2 must be set; seenFields 2 alone gives 2 & 3 =
        // 2 and fails.
        if (3 != (seenFields & 3)) {
            AppContextProvider.throwMissingFields(seenFields, 3, VerifyOtpRequestBodySerializer.descriptor);
            throw null;
        }
        this.otp = otp;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifyOtpRequestBody)) return false;
        VerifyOtpRequestBody verifyOtpRequestBody = (VerifyOtpRequestBody) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.otp, verifyOtpRequestBody.otp)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.type, verifyOtpRequestBody.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an otp hash of 3 and a type hash of 4 give 4 + 3 * 31 = 97.
        return this.type.hashCode() + (this.otp.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("VerifyOtpRequestBody(otp=").append(this.otp).append(", type="), this.type, ")");
    }

    /**
     * Convenience constructor for callers: type is always GEM_TRANSFER, so only the code varies.
     */
    public VerifyOtpRequestBody(String otp) {
        AbstractUntypedDecoder.checkParameterNotNull(otp, "otp");
        this.otp = otp;
        this.type = "GEM_TRANSFER";
    }
}
