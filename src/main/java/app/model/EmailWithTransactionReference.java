/*
 * Pairs an email with an order reference, both required, and gives the pair value equality, a hash
 * built from both strings and a labelled string form.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class EmailWithTransactionReference {
    public final String email;
    public final String orderReference;

    public EmailWithTransactionReference(String email, String orderReference) {
        // Both values pass through checkParameterNotNull before being stored, and hashCode later
        // dereferences both without a null guard.
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(orderReference, "orderReference");
        this.email = email;
        this.orderReference = orderReference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailWithTransactionReference)) {
            return false;
        }
        EmailWithTransactionReference emailWithTransactionReference = (EmailWithTransactionReference) other;
        // Email is compared first, so a differing email returns false without looking at the
        // reference.
        if (!AbstractUntypedDecoder.objectsEqual(this.email, emailWithTransactionReference.email)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.orderReference, emailWithTransactionReference.orderReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Email is weighted by 31 and orderReference added; email "a" (97) with reference "b" (98)
        // gives 97 * 31 + 98 = 3105.
        return this.orderReference.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("EmailWithTransactionReference(email=").append(this.email).append(", orderReference="), this.orderReference, ")");
    }
}
