/*
 * The failed outcome among the TransactionResult variants, carrying a required transaction
 * reference and an optional message; equality and hashing cover both fields.
 */
package app.gems.flow;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class ErrorResult extends TransactionResult {

    public final String transactionReference;
    public final String message;

    /**
     * transactionReference must be non-null. message may be null, and both equals and hashCode
     * handle that case.
     */
    public ErrorResult(String transactionReference, String message) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        this.transactionReference = transactionReference;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return AbstractUntypedDecoder.objectsEqual(this.transactionReference, errorResult.transactionReference)
                && AbstractUntypedDecoder.objectsEqual(this.message, errorResult.message);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.transactionReference.hashCode() * 31;
        String str = this.message;
        // A null message adds 0, so an error with message null hashes to 31 times the reference
        // hash.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with Error rather than with the class name.
        StringBuilder sb = new StringBuilder("Error(transactionReference=");
        sb.append(this.transactionReference);
        sb.append(", message=");
        return w0_2.j(sb, this.message, ")");
    }
}
