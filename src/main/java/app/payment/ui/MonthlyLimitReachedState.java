/*
 * Stateless PaymentMethod singleton signalling the monthly limit; any two instances are equal,
 * hash to the same constant and print as MonthlyLimitReached.
 */
package app.payment.ui;

public final class MonthlyLimitReachedState extends PaymentMethod {
    public static final MonthlyLimitReachedState INSTANCE = new MonthlyLimitReachedState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MonthlyLimitReachedState);
    }

    @Override
    public final int hashCode() {
        return 72298258;
    }

    @Override
    public final String toString() {
        return "MonthlyLimitReached";
    }
}
