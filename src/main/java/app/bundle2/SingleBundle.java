/*
 * Grouped section for one bundle: a caller-given key, its group id and the shared
 * CommonBundleInfo. Equality and hashing delegate to CommonBundleInfo for the bundle part, so its
 * rules about required fields apply here too.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class SingleBundle extends app.bundle2.GroupedSection {

    public final java.lang.String key;
    public final java.lang.String groupId;
    public final app.bundle2.CommonBundleInfo commonBundleInfo;

    public SingleBundle(java.lang.String key, java.lang.String groupId, app.bundle2.CommonBundleInfo commonBundleInfo) {
        super();
        this.key = key;
        this.groupId = groupId;
        this.commonBundleInfo = commonBundleInfo;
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
        if (!(other instanceof SingleBundle)) {
            return false;
        }
        SingleBundle that = ((SingleBundle) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.groupId, that.groupId)) return false;
        // Comparison stops at the first differing field, so the nested bundle info is compared
        // only when the key and group id match.
        if (!AbstractUntypedDecoder.areEqual(this.commonBundleInfo, that.commonBundleInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + (this.groupId.hashCode());
        // commonBundleInfo must be non-null, and its own hash needs its required fields; the
        // result is key.hashCode()*961 + groupId.hashCode()*31 + commonBundleInfo.hashCode().
        result = result * 31 + (this.commonBundleInfo.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SingleBundle(" + "key=" + this.key + ", " + "groupId=" + this.groupId + ", " + "commonBundleInfo=" + this.commonBundleInfo + ")";
    }
}
