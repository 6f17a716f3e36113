/*
 * Immutable PaymentResult subtype that pairs a transaction reference with an optional message.
 * equals and hashCode both use the two fields, reference first.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class EnterOtp extends PaymentResult {
    public final String message;

    public final String transactionReference;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterOtp)) {
            return false;
        }
        EnterOtp enterOtp = (EnterOtp) other;

        if (!AbstractUntypedDecoder.areEqual(this.transactionReference, enterOtp.transactionReference)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.message, enterOtp.message);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // The reference hash times 31, plus the message hash or 0 when message is null. For
        // example, reference "a" with no message gives 97 * 31 = 3007.
        return this.transactionReference.hashCode() * 31 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnterOtp(transactionReference=");
        sb.append(this.transactionReference);
        sb.append(", message=");
        return w0_2.j(sb, this.message, ")");
    }

    /**
     * Parameters come as reference then message, the reverse of field declaration order, so
     * callers must pass them in that order.
     */
    public EnterOtp(String str, String str2) {
        this.message = str2;
        this.transactionReference = str;
    }
}
