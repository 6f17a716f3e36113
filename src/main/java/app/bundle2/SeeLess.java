/*
 * Grouped section carrying only a key and a group id, with value equality over both.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class SeeLess extends app.bundle2.GroupedSection {

    public final java.lang.String key;
    public final java.lang.String groupId;

    /**
     * The key comes from the caller rather than being fixed, so rows for different groups can
     * carry different keys.
     */
    public SeeLess(java.lang.String key, java.lang.String groupId) {
        super();
        this.key = key;
        this.groupId = groupId;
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
        if (!(other instanceof SeeLess)) {
            return false;
        }
        SeeLess that = ((SeeLess) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.groupId, that.groupId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both strings must be non-null; the hash is key.hashCode()*31 + groupId.hashCode(),
        // wrapping on int overflow.
        int result = this.key.hashCode();
        result = result * 31 + (this.groupId.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SeeLess(" + "key=" + this.key + ", " + "groupId=" + this.groupId + ")";
    }
}
