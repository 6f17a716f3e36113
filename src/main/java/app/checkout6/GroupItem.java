/*
 * A PaymentGroup that also has a display name and an optional image. It holds the group's channel
 * items and its expanded flag. copyWith is how state changes: it returns a new GroupItem with a
 * replaced item list and expanded flag, and key, groupId, name and imageUrl carry over. equals and
 * hashCode work by value over all six fields, so rebuilt copies of the same group compare equal.
 */
package app.checkout6;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;
import java.util.List;

public final class GroupItem implements PaymentGroup {
    public final String key;
    public final String groupId;
    public final boolean isExpanded;
    public final List<PaymentChannelItem> paymentChannelItems;
    public final String name;
    public final String imageUrl;

    /**
     * key, groupId, the item list and name are null-checked; imageUrl may be null.
     */
    public GroupItem(String key, String groupId, boolean isExpanded, List<PaymentChannelItem> paymentChannelItems, String name, String imageUrl) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(groupId, "groupId");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannelItems, "paymentChannelItems");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.key = key;
        this.groupId = groupId;
        this.isExpanded = isExpanded;
        this.paymentChannelItems = paymentChannelItems;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public final PaymentGroup copyWith(List<PaymentChannelItem> list, boolean z) {
        return new GroupItem(this.key, this.groupId, z, list, this.name, this.imageUrl);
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
        if (!(obj instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) obj;
        return AbstractUntypedDecoder.objectsEqual(this.key, groupItem.key) && AbstractUntypedDecoder.objectsEqual(this.groupId, groupItem.groupId) && this.isExpanded == groupItem.isExpanded && AbstractUntypedDecoder.objectsEqual(this.paymentChannelItems, groupItem.paymentChannelItems) && AbstractUntypedDecoder.objectsEqual(this.name, groupItem.name) && AbstractUntypedDecoder.objectsEqual(this.imageUrl, groupItem.imageUrl);
    }

    /**
     * Folds key, groupId, isExpanded, the item list and name in equals order with multiplier 31.
     * imageUrl's hash is added last, or 0 when it is null.
     */
    public final int hashCode() {
        int hashString = HashUtils.hashString(this.groupId, this.key.hashCode() * 31, 31);
        int hashBoolean = BooleanHasher.hashBoolean(this.isExpanded, hashString, 31);
        int c = com.google.crypto.tink.shaded.protobuf.w0_2.c(this.paymentChannelItems, hashBoolean, 31);
        int hashString2 = HashUtils.hashString(this.name, c, 31);
        String str = this.imageUrl;
        return hashString2 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder r = new StringBuilder("GroupItem(key=");
        r.append(this.key);
        r.append(", groupId=");
        r.append(this.groupId);
        r.append(", isExpanded=");
        r.append(this.isExpanded);
        r.append(", paymentChannelItems=");
        r.append(this.paymentChannelItems);
        r.append(", name=");
        r.append(this.name);
        r.append(", imageUrl=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(r, this.imageUrl, ")");
    }
}
