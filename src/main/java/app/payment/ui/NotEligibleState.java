/*
 * Stateless PaymentMethod singleton for the not-eligible case; all instances are equal, share one
 * constant hash and print as NotEligible.
 */
package app.payment.ui;

public final class NotEligibleState extends PaymentMethod {
    public static final NotEligibleState INSTANCE = new NotEligibleState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotEligibleState);
    }

    @Override
    public final int hashCode() {
        return -1666260712;
    }

    @Override
    public final String toString() {
        return "NotEligible";
    }
}
