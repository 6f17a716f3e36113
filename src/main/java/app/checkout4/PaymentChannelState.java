/*
 * Checkout step describing a selected payment channel together with its payment group. Two such
 * steps are equal when both the channel and the group are equal.
 */
package app.checkout4;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentChannelState implements CheckoutStep {

    public final app.checkout6.PaymentChannelItem channelItem;

    /**
     * May be null: hashCode counts a null group as 0, and equals treats two null groups as equal.
     */
    public final app.checkout6.PaymentGroup groupItem;


    public PaymentChannelState(final app.checkout6.PaymentChannelItem channelItem, final app.checkout6.PaymentGroup groupItem) {

        this.channelItem = channelItem;
        this.groupItem = groupItem;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentChannelState)) {
            return false;
        }
        PaymentChannelState other = (PaymentChannelState) object;
        if (!Intrinsics.areEqual(this.channelItem, other.channelItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupItem, other.groupItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the channel hash by 31 and adds the group hash, so channel hash 5 with a null
        // group gives 155. A null channelItem would throw here.
        int hashCode = this.channelItem.hashCode() * 31;
        return hashCode + (this.groupItem == null ? 0 : this.groupItem.hashCode());
    }

    @Override
    public String toString() {
        // Prints as PaymentChannel(channelItem=..., groupItem=...), using each field's own text
        // form, including null.
        final String sb = "PaymentChannel("
                + "channelItem=" + channelItem
                + ", groupItem=" + groupItem
                + ")";
        return sb;
    }
}
