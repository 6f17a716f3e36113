/*
 * Event carrying one order id, which must be non-null. Two events are equal exactly when their ids
 * are equal, and the hash and text form use that id alone.
 */
package app.ui.listing;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class OrderDetailsEvent extends OrderHistoryEvent {
    public final String orderId;

    /**
     * The id is checked before it is assigned, so a null argument fails construction.
     */
    public OrderDetailsEvent(String str) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "orderId");
        this.orderId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsEvent)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.orderId, ((OrderDetailsEvent) obj).orderId);
    }

    public final int hashCode() {
        return this.orderId.hashCode();
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("OrderDetails(orderId="), this.orderId, ")");
    }
}
