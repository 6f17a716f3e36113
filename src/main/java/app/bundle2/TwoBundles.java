/*
 * Grouped section pairing two bundles under one product name, with a caller-given key and group
 * id. The first bundle is required, while the second may be null, as its hashCode shows.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class TwoBundles extends app.bundle2.GroupedSection {

    public final java.lang.String key;
    public final java.lang.String groupId;
    public final java.lang.String productName;
    public final app.bundle2.CommonBundleInfo bundle1Info;
    public final app.bundle2.CommonBundleInfo bundle2Info;

    /**
     * Both bundle infos are stored as given, including a null second bundle, and nothing ties the
     * two together.
     */
    public TwoBundles(java.lang.String key, java.lang.String groupId, java.lang.String productName, app.bundle2.CommonBundleInfo bundle1Info, app.bundle2.CommonBundleInfo bundle2Info) {
        super();
        this.key = key;
        this.groupId = groupId;
        this.productName = productName;
        this.bundle1Info = bundle1Info;
        this.bundle2Info = bundle2Info;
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
        if (!(other instanceof TwoBundles)) {
            return false;
        }
        TwoBundles that = ((TwoBundles) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.groupId, that.groupId)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.productName, that.productName)) return false;
        // Bundles are compared position by position, so swapping bundle1Info and bundle2Info
        // yields an unequal section unless the two infos are equal.
        if (!AbstractUntypedDecoder.areEqual(this.bundle1Info, that.bundle1Info)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.bundle2Info, that.bundle2Info)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // key, groupId and productName are dereferenced, so all three must be non-null.
        int result = this.key.hashCode();
        result = result * 31 + (this.groupId.hashCode());
        result = result * 31 + (this.productName.hashCode());
        result = result * 31 + (this.bundle1Info.hashCode());
        // A null second bundle adds 0; for example, if the preceding steps give 100, the result is
        // 3100.
        result = result * 31 + ((this.bundle2Info == null) ? 0 : (this.bundle2Info.hashCode()));
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "TwoBundles(" + "key=" + this.key + ", " + "groupId=" + this.groupId + ", " + "productName=" + this.productName + ", " + "bundle1Info=" + this.bundle1Info + ", " + "bundle2Info=" + this.bundle2Info + ")";
    }
}
