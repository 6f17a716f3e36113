/*
 * Carries a gem amount and a recipient email for a transfer request. The two-argument constructor
 * builds a body directly and rejects a null email. The constructor that takes a mask builds from
 * decoded values and requires both bits of seen. equals and hashCode compare both fields.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TransferGemsRequestBodyDto {
    public static final TransferGemsRequestBodyDtoCompanion Companion = new TransferGemsRequestBodyDtoCompanion();
    public final long amount;
    public final String recipientEmail;

    public TransferGemsRequestBodyDto(long amount, String recipientEmail) {
        // Throws when recipientEmail is null. amount has no range check, so zero or negative
        // values pass.
        Intrinsics.checkNotNullParameter(recipientEmail, "recipientEmail");
        this.amount = amount;
        this.recipientEmail = recipientEmail;
    }

    public TransferGemsRequestBodyDto(int seen, long amount, String recipientEmail) {
        // 3 covers bits 1 and 2. If seen is 1 or 2, one field was absent, so 3 & seen differs from
        // 3 and the call throws.
        if (3 != (3 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TransferGemsRequestBodyDtoSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        } else {
            this.amount = amount;
            this.recipientEmail = recipientEmail;
        }
    }

    @Override
    public String toString() {
        return "TransferGemsRequestBodyDto(amount=" + this.amount + ", recipientEmail=" + this.recipientEmail + ")";
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.amount) * 31 + this.recipientEmail.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferGemsRequestBodyDto)) {
            return false;
        }
        TransferGemsRequestBodyDto that = (TransferGemsRequestBodyDto) other;
        if (this.amount != that.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientEmail, that.recipientEmail)) {
            return false;
        }
        return true;
    }
}
