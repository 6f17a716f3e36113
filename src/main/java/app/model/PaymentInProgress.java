/*
 * Payment result that carries only a transaction reference. Equality and hash come from that
 * reference alone, so two results with the same reference are interchangeable as keys in sets and
 * maps.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class PaymentInProgress extends PaymentResult {
    public final String transactionReference;

    public PaymentInProgress(final String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof PaymentInProgress) && AbstractUntypedDecoder.objectsEqual(transactionReference, ((PaymentInProgress) other).transactionReference)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.transactionReference.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("PaymentInProgress(transactionReference="), transactionReference, ")");
    }

}
