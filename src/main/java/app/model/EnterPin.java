/*
 * Payment result carrying a transaction reference and a message, both stored without null checks.
 * Equals compares the two fields in order, and hashCode combines them with multiplier 31.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class EnterPin extends PaymentResult {
    public final String transactionReference;
    public final String message;

    public EnterPin(final String transactionReference, final String message) {
        this.transactionReference = transactionReference;
        this.message = message;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterPin)) {
            return false;
        }
        final EnterPin enterPin = (EnterPin) other;
        if (!AbstractUntypedDecoder.objectsEqual(transactionReference, enterPin.transactionReference)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(message, enterPin.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The reference hash is multiplied by 31 and the message hash is added, using 0 when
        // message is null. For example, a null message leaves the reference's hash times 31.
        int hash = transactionReference.hashCode();
        String messageText = message;
        return (messageText != null ? messageText.hashCode() : 0) + (hash * 31);
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("EnterPin(transactionReference=").append(transactionReference).append(", message="), message, ")");
    }

}
