/*
 * Singleton profile destination for order history. Equality is by type alone, the hash is a fixed
 * constant and the text form is "OrdersHistory".
 */
package app.profile;

public final class OrdersHistoryDestination extends ProfileDestination {
    public static final OrdersHistoryDestination INSTANCE = new OrdersHistoryDestination();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OrdersHistoryDestination;
    }

    public int hashCode() {
        return -800076169;
    }

    public String toString() {
        return "OrdersHistory";
    }
}
