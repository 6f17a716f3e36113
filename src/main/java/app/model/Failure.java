/*
 * Payment result holding a message and a transaction reference, neither checked for null. Equality
 * compares message first, then reference.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class Failure extends PaymentResult {
    public final String message;
    public final String transactionReference;

    public Failure(final String message, final String transactionReference) {
        this.message = message;
        this.transactionReference = transactionReference;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        final Failure failure = (Failure) other;
        if (!AbstractUntypedDecoder.objectsEqual(message, failure.message)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(transactionReference, failure.transactionReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String messageText = message;
        // Here the message hash is the one scaled by 31 and the reference hash is added last, the
        // reverse of EnterPin. With a null message the result is just the reference's hash.
        int hash = (messageText == null ? 0 : messageText.hashCode()) * 31;
        return this.transactionReference.hashCode() + hash;
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Failure(message=").append(message).append(", transactionReference="), transactionReference, ")");
    }

}
