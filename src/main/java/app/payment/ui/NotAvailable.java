/*
 * A single shared PaymentViewState with no data; any NotAvailable is equal to any other.
 */
package app.payment.ui;

public final class NotAvailable extends PaymentViewState {
    public static final NotAvailable INSTANCE;

    static {
        NotAvailable instance = new NotAvailable();
        INSTANCE = instance;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotAvailable;
    }

    public int hashCode() {
        // A fixed value keeps hashCode consistent with an equals that checks only the type.
        return 162450013;
    }

    public String toString() {
        return "NotAvailable";
    }
}
