/*
 * Carries the one-time code for email verification as its only field. A direct constructor rejects
 * null, and a constructor that takes a mask requires bit 1.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VerifyEmailRequestBody {
    public static final VerifyEmailRequestBodyCompanion Companion = new VerifyEmailRequestBodyCompanion();
    public final String otp;

    public VerifyEmailRequestBody(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.otp = otp;
    }

    public VerifyEmailRequestBody(int seen, String otp) {
        // seen 0 means otp was never decoded. Since 1 & 0 = 0, the call throws.
        if (1 != (1 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VerifyEmailRequestBodySerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        } else {
            this.otp = otp;
        }
    }

    @Override
    public String toString() {
        // Prints the otp value as it is, with no masking.
        return "VerifyEmailRequestBody(otp=" + this.otp + ")";
    }

    @Override
    public int hashCode() {
        // Uses only otp, just as equals compares only otp.
        return this.otp.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof VerifyEmailRequestBody) {
            return Intrinsics.areEqual(this.otp, ((VerifyEmailRequestBody) other).otp);
        } else {
            return false;
        }
    }
}
