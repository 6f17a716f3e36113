/*
 * A PaymentGroup with no name or image that holds a key, a groupId, an expansion flag and the
 * channel items. copyWith returns a new instance with replaced items and flag, and key and groupId
 * carry over. equals and hashCode cover all four fields.
 */
package app.checkout6;

import tp.AbstractUntypedDecoder;
import hashing.BooleanHasher;
import fields.HashUtils;
import java.util.List;

public final class SavedGroupItem implements PaymentGroup {
    public final String key;
    public final String groupId;
    public final boolean isExpanded;
    public final List<PaymentChannelItem> paymentChannelItems;

    /**
     * Parameter order differs from GroupItem, with items and flag first and then key and groupId.
     * Only key and the list are null-checked, so groupId may be null.
     */
    public SavedGroupItem(List<PaymentChannelItem> paymentChannelItems, boolean isExpanded, String key, String groupId) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannelItems, "paymentChannelItems");
        this.key = key;
        this.groupId = groupId;
        this.isExpanded = isExpanded;
        this.paymentChannelItems = paymentChannelItems;
    }

    @Override
    public final PaymentGroup copyWith(List<PaymentChannelItem> list, boolean z) {
        // Nothing is mutated; the passed list and z become the new group's items and expanded
        // flag.
        return new SavedGroupItem(list, z, this.key, this.groupId);
    }

    @Override
    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final List<PaymentChannelItem> getPaymentChannelItems() {
        return this.paymentChannelItems;
    }

    @Override
    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGroupItem)) {
            return false;
        }
        SavedGroupItem savedGroupItem = (SavedGroupItem) obj;
        return AbstractUntypedDecoder.objectsEqual(this.key, savedGroupItem.key) && AbstractUntypedDecoder.objectsEqual(this.groupId, savedGroupItem.groupId) && this.isExpanded == savedGroupItem.isExpanded && AbstractUntypedDecoder.objectsEqual(this.paymentChannelItems, savedGroupItem.paymentChannelItems);
    }

    public final int hashCode() {
        // Folds key, groupId and isExpanded with multiplier 31, then adds the list's hash last
        // without another multiply.
        return this.paymentChannelItems.hashCode() + BooleanHasher.hashBoolean(this.isExpanded, HashUtils.hashString(this.groupId, this.key.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedGroupItem(key=");
        sb.append(this.key);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", paymentChannelItems=");
        return HashUtils.appendLast(sb, this.paymentChannelItems, ")");
    }
}
