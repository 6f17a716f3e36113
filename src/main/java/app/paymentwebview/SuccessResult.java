/*
 * Successful payment outcome holding a transaction reference and an email. Both are checked on
 * construction and used together for equality, hash and text.
 */
package app.paymentwebview;

import tp.AbstractUntypedDecoder;

/**
 * PaymentResult.Success, carrying the transaction reference and the email.
 */
public final class SuccessResult extends PaymentResult {

    public final String transactionReference;
    public final String email;

    public SuccessResult(String transactionReference, String email) {
        super();
        // Both values pass checkParameterNotNull before any field is set, so hashCode can call
        // hashCode on each directly.
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.transactionReference = transactionReference;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult rhs = (SuccessResult) other;
        if (!AbstractUntypedDecoder.objectsEqual(transactionReference, rhs.transactionReference)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(email, rhs.email)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the reference hash plus the email hash. Reference "a" (97) and
        // email "b" (98) give 31*97+98 = 3105.
        int result = transactionReference.hashCode();
        result = 31 * result + email.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints, for reference T1 and email x, Success(transactionReference=T1, email=x).
        return "Success(transactionReference=" + transactionReference
                + ", email=" + email + ")";
    }
}
