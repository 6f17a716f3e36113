/*
 * Immutable payment group with an id, a name, an optional image key and a list of channels.
 * withChannels builds a new group that keeps the source's id, name and image key but takes a new
 * channel list, and it leaves the source untouched. equals compares all four fields, and hashCode
 * folds them with 31 in the same order.
 */
package app.model;

import java.util.List;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import app.ui.auth.ModuleDsl;

public final class PaymentGroup {
    public final String id;
    public final String name;
    public final String imageKey;

    /**
     * A raw List holding the caller's reference, so later changes the caller makes to that list
     * show through this group and its hash.
     */
    public final List channels;

    /**
     * Runs the not-null checks on the source's id and name again before building the copy. The
     * given list becomes the new channels exactly as passed.
     */
    public static PaymentGroup withChannels(PaymentGroup paymentGroup, List list) {
        String id = paymentGroup.id;
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        String name = paymentGroup.name;
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        return new PaymentGroup(id, name, paymentGroup.imageKey, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentGroup)) {
            return false;
        }
        PaymentGroup paymentGroup = (PaymentGroup) other;

        if (!AbstractUntypedDecoder.areEqual(this.id, paymentGroup.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(this.name, paymentGroup.name)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.imageKey, paymentGroup.imageKey)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.channels, paymentGroup.channels);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is combined with name. imageKey then adds 0 when null, and the sum
        // is multiplied by 31.
        int nameHash = HashUtils.combineHash(this.name, this.id.hashCode() * 31, 31);
        String imageKey = this.imageKey;
        int imageKeyHash = (nameHash + (imageKey == null ? 0 : imageKey.hashCode())) * 31;
        // The channels hash is added last, with no trailing multiply.
        return this.channels.hashCode() + imageKeyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentGroup(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageKey=");
        sb.append(this.imageKey);
        sb.append(", channels=");
        // The channel list goes to ModuleDsl.appendLast together with the closing parenthesis.
        return ModuleDsl.appendLast(sb, this.channels, ")");
    }

    /**
     * Only id and name go through checkParameterNotNull. imageKey and the channel list are stored
     * as given.
     */
    public PaymentGroup(String str, String str2, String str3, List list) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "name");
        this.id = str;
        this.name = str2;
        this.imageKey = str3;
        this.channels = list;
    }
}
