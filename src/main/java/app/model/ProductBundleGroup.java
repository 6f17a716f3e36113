/*
 * Named group of product bundles with a required id and name plus a list of ProductBundle.
 * Equality, hashing and the string form cover all three.
 */
package app.model;

import java.util.List;
import fields.HashUtils;
import text.ToStringHelper;
import util.Checks;

public final class ProductBundleGroup {
    public final String groupId;
    public final String groupName;
    public final List<ProductBundle> bundles;

    /**
     * The raw list parameter is kept as the same reference, not copied. Later changes to the
     * caller's list therefore show up in this group, including in its equals and hashCode.
     */
    public ProductBundleGroup(String id, String name, List bundles) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(name, "name");
        this.groupId = id;
        this.groupName = name;
        this.bundles = bundles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductBundleGroup)) {
            return false;
        }
        ProductBundleGroup productBundleGroup = (ProductBundleGroup) obj;
        if (!Checks.areEqual(this.groupId, productBundleGroup.groupId) || !Checks.areEqual(this.groupName, productBundleGroup.groupName) || !Checks.areEqual(this.bundles, productBundleGroup.bundles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.groupId.hashCode();
        int combined = HashUtils.hashString(this.groupName, hashCode * 31, 31);
        // List.hashCode is element-wise by contract, so groups with equal ids, names and equal
        // bundles in the same order hash alike. bundles is used here without a null guard.
        return combined + this.bundles.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductBundleGroup(id=");
        builder.append(this.groupId);
        builder.append(", name=");
        builder.append(this.groupName);
        builder.append(", bundles=");
        return ToStringHelper.appendValue(builder, this.bundles, ")");
    }
}
