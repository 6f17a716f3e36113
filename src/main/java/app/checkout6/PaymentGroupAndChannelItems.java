/*
 * Immutable pair of a list of payment groups and a list of payment channel items, both required
 * non-null. Equality, hashing and the string form are based on the two lists.
 */
package app.checkout6;

import java.util.List;
import tp.AbstractUntypedDecoder;

public final class PaymentGroupAndChannelItems {
    public final List<PaymentChannelItem> paymentChannelItems;
    public final List<PaymentGroup> paymentGroupItems;

    /**
     * The lists are stored as given without copying. Later changes to a mutable list passed in
     * show through this object and change its hashCode.
     */
    public PaymentGroupAndChannelItems(List<PaymentGroup> list, List<PaymentChannelItem> list2) {
        AbstractUntypedDecoder.checkParameterNotNull(list, "paymentGroupItems");
        AbstractUntypedDecoder.checkParameterNotNull(list2, "paymentChannelItems");
        this.paymentGroupItems = list;
        this.paymentChannelItems = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentGroupAndChannelItems)) {
            return false;
        }
        PaymentGroupAndChannelItems paymentGroupAndChannelItems = (PaymentGroupAndChannelItems) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.paymentGroupItems, paymentGroupAndChannelItems.paymentGroupItems) || !AbstractUntypedDecoder.objectsEqual(this.paymentChannelItems, paymentGroupAndChannelItems.paymentChannelItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31·groups hash + channels hash. For example, group-list hash 2 and channel-list
        // hash 5 give 67, while the same two hashes in the other roles give 157.
        return this.paymentChannelItems.hashCode() + (this.paymentGroupItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PaymentGroupAndChannelItems(paymentGroupItems=");
        stringBuilder.append(this.paymentGroupItems);
        stringBuilder.append(", paymentChannelItems=");
        stringBuilder.append(this.paymentChannelItems);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
