/*
 * Grouped section holding a key, a group id and a count of remaining items, with equality and
 * hashing over all three.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class SeeMore extends app.bundle2.GroupedSection {

    public final java.lang.String key;
    public final java.lang.String groupId;
    public final int remainingItemsCount;

    /**
     * The argument order differs from the field order: the count comes first, then the key and the
     * group id.
     */
    public SeeMore(int remainingItemsCount, java.lang.String key, java.lang.String groupId) {
        super();
        this.key = key;
        this.groupId = groupId;
        this.remainingItemsCount = remainingItemsCount;
    }

    @Override
    public java.lang.String getKey() {
        return this.key;
    }

    @Override
    public java.lang.String getGroupId() {
        return this.groupId;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeMore)) {
            return false;
        }
        SeeMore that = ((SeeMore) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.groupId, that.groupId)) return false;
        // A change in the count alone makes sections unequal, so an updated remaining count yields
        // a new value.
        if (this.remainingItemsCount != that.remainingItemsCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + (this.groupId.hashCode());
        // Integer.hashCode returns the count itself, so for key hash K and group hash G with 3
        // remaining items the result is K*961 + G*31 + 3.
        result = result * 31 + (java.lang.Integer.hashCode(this.remainingItemsCount));
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SeeMore(" + "key=" + this.key + ", " + "groupId=" + this.groupId + ", " + "remainingItemsCount=" + this.remainingItemsCount + ")";
    }
}
