/*
 * Immutable value that pairs a group's id and name with two flags, isSelected and
 * hasSelectedBundle, and the BundlesData that holds its bundles. New states come only from new
 * instances, built by the constructor or copy$default. equals and hashCode cover all five fields,
 * so two groups with the same contents compare equal.
 */
package app.checkout6;

import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public final class BundleGroupItem {
    public final BundlesData bundlesData;
    public final boolean hasSelectedBundle;
    public final String id;
    public final boolean isSelected;
    public final String name;

    /**
     * Only id and name are null-checked here; bundlesData gets its check in copy$default.
     */
    public BundleGroupItem(String str, String str2, boolean z, BundlesData bundlesData, boolean z2) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "name");
        this.id = str;
        this.name = str2;
        this.isSelected = z;
        this.bundlesData = bundlesData;
        this.hasSelectedBundle = z2;
    }

    /**
     * A set mask bit keeps the source's field and a clear bit takes the argument: 1 id, 2 name, 4
     * isSelected, 8 bundlesData, 16 hasSelectedBundle. id and name have no parameter and are null
     * when their bit is clear, so callers set bits 1 and 2. For example, mask 27 (1+2+8+16) with z
     * = true returns a copy that differs only in isSelected.
     */
    public static BundleGroupItem copy$default(BundleGroupItem bundleGroupItem, boolean z, BundlesData bundlesData, boolean z2, int i) {
        String str = null;
        String str2 = (i & 1) != 0 ? bundleGroupItem.id : null;
        if ((i & 2) != 0) {
            str = bundleGroupItem.name;
        }
        boolean z3 = (i & 4) != 0 ? bundleGroupItem.isSelected : z;
        if ((i & 8) != 0) {
            bundlesData = bundleGroupItem.bundlesData;
        }
        BundlesData bundlesData2 = bundlesData;
        if ((i & 16) != 0) {
            z2 = bundleGroupItem.hasSelectedBundle;
        }
        // getClass() dereferences the source, so a null source fails here even when the mask read
        // none of its fields.
        bundleGroupItem.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(str2, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str, "name");
        AbstractUntypedDecoder.checkParameterNotNull(bundlesData2, "bundlesData");
        return new BundleGroupItem(str2, str, z3, bundlesData2, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleGroupItem)) {
            return false;
        }
        BundleGroupItem bundleGroupItem = (BundleGroupItem) obj;
        return AbstractUntypedDecoder.objectsEqual(this.id, bundleGroupItem.id) && AbstractUntypedDecoder.objectsEqual(this.name, bundleGroupItem.name) && this.isSelected == bundleGroupItem.isSelected && AbstractUntypedDecoder.objectsEqual(this.bundlesData, bundleGroupItem.bundlesData) && this.hasSelectedBundle == bundleGroupItem.hasSelectedBundle;
    }

    public final int hashCode() {
        // Folds id, name, isSelected, bundlesData and hasSelectedBundle with multiplier 31, in the
        // order equals compares them.
        int hashCode = (this.bundlesData.hashCode() + BooleanHasher.hashBoolean(this.isSelected, HashUtils.hashString(this.name, this.id.hashCode() * 31, 31), 31)) * 31;
        return Boolean.hashCode(this.hasSelectedBundle) + hashCode;
    }

    public final String toString() {
        StringBuilder r = new StringBuilder("BundleGroupItem(id=");
        r.append(this.id);
        r.append(", name=");
        r.append(this.name);
        r.append(", isSelected=");
        r.append(this.isSelected);
        r.append(", bundlesData=");
        r.append(this.bundlesData);
        r.append(", hasSelectedBundle=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.l(r, this.hasSelectedBundle, ")");
    }
}
