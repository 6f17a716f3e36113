/*
 * PaymentResult carrying a single transaction reference, which alone decides equality, hash and
 * printed form.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

public final class Success extends PaymentResult {
    public final String transactionReference;

    public Success(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another Success can be equal; a WebView2 with the same reference is not, because
        // the instanceof test fails first.
        if (!(other instanceof Success)) return false;
        Success success = (Success) other;
        if (!objectsEqual(this.transactionReference, success.transactionReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.transactionReference.hashCode();
    }

    @Override
    public String toString() {
        return "Success(transactionReference=" + this.transactionReference + ")";
    }
}
