/*
 * Payment result wrapping a PaymentInstructionsData. Equals, hashCode and toString all defer to
 * the wrapped data, so two results match when their data match field for field.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class PaymentInstructions extends PaymentResult {
    public final PaymentInstructionsData data;

    public PaymentInstructions(final PaymentInstructionsData data) {
        this.data = data;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof PaymentInstructions) && AbstractUntypedDecoder.objectsEqual(data, ((PaymentInstructions) other).data)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "PaymentInstructions(data=" + this.data + ")";
    }

}
