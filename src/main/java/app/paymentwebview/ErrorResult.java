/*
 * Error outcome of a payment whose equality, hash and text all depend on transactionReference
 * alone, so two errors for the same reference are equal.
 */
package app.paymentwebview;

import tp.AbstractUntypedDecoder;

/**
 * PaymentResult.Error, carrying the transaction reference of the failed payment.
 */
public final class ErrorResult extends PaymentResult {

    public final String transactionReference;

    public ErrorResult(String transactionReference) {
        super();
        // The reference is checked before being stored, so hashCode can call
        // transactionReference.hashCode() directly.
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        this.transactionReference = transactionReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        ErrorResult rhs = (ErrorResult) other;
        if (!AbstractUntypedDecoder.objectsEqual(transactionReference, rhs.transactionReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal references give equal String hashes.
        return transactionReference.hashCode();
    }

    @Override
    public String toString() {
        // Prints, for reference T1, Error(transactionReference=T1).
        return "Error(transactionReference=" + transactionReference + ")";
    }
}
