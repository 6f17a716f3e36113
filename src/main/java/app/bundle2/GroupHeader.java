/*
 * Header row for one group of bundles, carrying a caller-chosen key, the group id it belongs to
 * and a display name. As a GroupedSection it exposes the group id, and equality and hashing cover
 * all three strings.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class GroupHeader extends app.bundle2.GroupedSection {

    public final java.lang.String key;
    public final java.lang.String groupId;
    public final java.lang.String groupName;

    public GroupHeader(java.lang.String key, java.lang.String groupId, java.lang.String groupName) {
        super();
        this.key = key;
        this.groupId = groupId;
        this.groupName = groupName;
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
        if (!(other instanceof GroupHeader)) {
            return false;
        }
        GroupHeader that = ((GroupHeader) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.groupId, that.groupId)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.groupName, that.groupName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All three strings are dereferenced, so none may be null when hashed; the result is
        // key.hashCode()*961 + groupId.hashCode()*31 + groupName.hashCode(), with int overflow
        // wrapping.
        int result = this.key.hashCode();
        result = result * 31 + (this.groupId.hashCode());
        result = result * 31 + (this.groupName.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "GroupHeader(" + "key=" + this.key + ", " + "groupId=" + this.groupId + ", " + "groupName=" + this.groupName + ")";
    }
}
