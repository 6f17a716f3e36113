/*
 * Singleton CheckoutEvent standing for no event; INSTANCE is the shared value.
 */
package app.checkout11;

public final class NoneEvent extends CheckoutEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoneEvent) && true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with equals treating every NoneEvent as equal.
        return 1562226408;
    }

    public final String toString() {
        return "None";
    }
}
