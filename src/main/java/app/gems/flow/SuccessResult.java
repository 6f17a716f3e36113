/*
 * The successful outcome among the TransactionResult variants, carrying a transaction reference
 * and an email, both required; equality, hashing and text cover both fields.
 */
package app.gems.flow;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class SuccessResult extends TransactionResult {

    public final String transactionReference;
    public final String email;

    public SuccessResult(String transactionReference, String email) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        this.transactionReference = transactionReference;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return AbstractUntypedDecoder.objectsEqual(this.transactionReference, successResult.transactionReference)
                && AbstractUntypedDecoder.objectsEqual(this.email, successResult.email);
    }

    @Override
    public final int hashCode() {
        // No null checks are needed here because the constructor rejected null for both fields.
        // The reference hash is scaled by 31 and the email hash is added to it.
        return this.email.hashCode() + (this.transactionReference.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text begins with Success rather than with the class name, in the same way as
        // ErrorResult.
        StringBuilder sb = new StringBuilder("Success(transactionReference=");
        sb.append(this.transactionReference);
        sb.append(", email=");
        return w0_2.j(sb, this.email, ")");
    }
}
