/*
 * Wraps a single OTP string. One constructor checks a field mask for decoding, and the other
 * checks the value directly through checkParameterNotNull.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class VerifyPhoneChangeRequestBody {
    public static final VerifyPhoneChangeRequestBodyCompanion Companion = new VerifyPhoneChangeRequestBodyCompanion();
    public final String otp;

    /**
     * Only bit 0 exists, so seen must be odd. seen = 0 means otp was absent, and
     * throwMissingFields is called.
     */
    public VerifyPhoneChangeRequestBody(int seen, String otp) {
        if (1 != (seen & 1)) {
            AppContextProvider.throwMissingFields(seen, 1, VerifyPhoneChangeRequestBodySerializer.descriptor);
            throw null;
        }
        this.otp = otp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyPhoneChangeRequestBody)) {
            return false;
        }
        return AbstractUntypedDecoder.areEqual(this.otp, ((VerifyPhoneChangeRequestBody) other).otp);
    }

    @Override
    public final int hashCode() {
        // Dereferences otp, so otp must be non-null here.
        return this.otp.hashCode();
    }

    @Override
    public final String toString() {
        return "VerifyPhoneChangeRequestBody(otp=" + this.otp + ")";
    }

    public VerifyPhoneChangeRequestBody(String otp) {
        AbstractUntypedDecoder.checkParameterNotNull(otp, "otp");
        this.otp = otp;
    }
}
