/*
 * Immutable request value that pairs a payment channel item with its optional group and an untyped
 * newValue. Equality, hashing and the string form cover all three fields. Only channelItem is
 * required, and groupItem and newValue may be null.
 */
package app.checkout6;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public final class PaymentChannelItemChangeRequestData {
    public final PaymentChannelItem channelItem;
    public final PaymentGroup groupItem;
    /**
     * Declared as Object, so its hash contribution comes from whatever runtime type the caller
     * stores.
     */
    public final Object newValue;

    public PaymentChannelItemChangeRequestData(PaymentChannelItem paymentChannelItem, PaymentGroup paymentGroupItem, Object obj) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannelItem, "channelItem");
        this.channelItem = paymentChannelItem;
        this.groupItem = paymentGroupItem;
        this.newValue = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentChannelItemChangeRequestData)) {
            return false;
        }
        PaymentChannelItemChangeRequestData paymentChannelItemChangeRequestData = (PaymentChannelItemChangeRequestData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.channelItem, paymentChannelItemChangeRequestData.channelItem) || !AbstractUntypedDecoder.objectsEqual(this.groupItem, paymentChannelItemChangeRequestData.groupItem) || !AbstractUntypedDecoder.objectsEqual(this.newValue, paymentChannelItemChangeRequestData.newValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (31·channel + group)·31 + newValue, using 0 for a null group or value. For
        // example, channel hash 1, no group and value hash 2 give (31+0)·31+2 = 963.
        int hashCode = this.channelItem.hashCode() * 31;
        PaymentGroup paymentGroupItem = this.groupItem;
        int result = 0;
        int hashCode2 = (hashCode + (paymentGroupItem == null ? 0 : paymentGroupItem.hashCode())) * 31;
        Object obj = this.newValue;
        if (obj != null) {
            result = obj.hashCode();
        }
        return hashCode2 + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PaymentChannelItemChangeRequestData(channelItem=");
        stringBuilder.append(this.channelItem);
        stringBuilder.append(", groupItem=");
        stringBuilder.append(this.groupItem);
        stringBuilder.append(", newValue=");
        // HashUtils.appendAndBuild appends the last field and the closing parenthesis and returns
        // the finished string.
        return HashUtils.appendAndBuild(stringBuilder, this.newValue, ")");
    }
}
