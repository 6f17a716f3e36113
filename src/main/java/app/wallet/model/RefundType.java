/*
 * Stateless transaction type whose single shared INSTANCE is built in the static initializer. Any
 * two RefundType objects compare equal, so hashCode is one fixed constant to match, and toString
 * yields Refund.
 */
package app.wallet.model;

import transactions.TransactionType;

/** Type of placeholder transactions. */
public final class RefundType extends TransactionType {

    public static final RefundType INSTANCE;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof RefundType;
        if (!bl) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1920996430;
    }

    public final String toString() {
        return "Refund";
    }

    static {
        final RefundType refundType = new RefundType();
        INSTANCE = refundType;
    }
}
