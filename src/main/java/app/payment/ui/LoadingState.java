/*
 * Stateless PaymentMethod singleton for the loading phase; all instances compare equal, share one
 * fixed hash and print as Loading.
 */
package app.payment.ui;

public final class LoadingState extends PaymentMethod {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 2076365706;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
