/*
 * Value type that pairs a field name with a SortType, with equality, hashing and a readable string
 * built from both fields.
 */
package app.payments;

import app.model.SortType;
import tp.AbstractUntypedDecoder;

public final class BundlesSortingRules {

    public final String fieldName;
    public final SortType sortType;

    public BundlesSortingRules(String str, SortType sortType) {
        // Only fieldName is checked. hashCode tolerates a null sortType.
        AbstractUntypedDecoder.checkParameterNotNull(str, "fieldName");

        this.fieldName = str;
        this.sortType = sortType;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BundlesSortingRules)) {
            return false;
        }

        BundlesSortingRules bundlesSortingRules = (BundlesSortingRules) obj;
        // sortType is compared by reference, while fieldName goes through objectsEqual.
        return AbstractUntypedDecoder.objectsEqual(this.fieldName, bundlesSortingRules.fieldName) && this.sortType == bundlesSortingRules.sortType;
    }

    @Override
    public final int hashCode() {
        // Computed as fieldName.hashCode() * 31 plus the sortType hash, with 0 for a null
        // sortType; for example, fieldName a (hash 97) with a null sortType gives 3007.
        return (this.sortType == null ? 0 : this.sortType.hashCode()) + (this.fieldName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BundlesSortingRules(fieldName=");
        sb.append(this.fieldName);
        sb.append(", sortType=");
        sb.append(this.sortType);
        sb.append(')');
        return sb.toString();
    }

}
