/*
 * Navigation action that points at a bundle destination and carries one more data object. It has
 * no behavior beyond value semantics: equals compares both fields, hashCode combines them and
 * toString prints both.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class BundleQuantity extends app.bundle2.NavigationAction {

    public final com.bumptech.glide.e_2 bundleDestination;
    public final cymevex.AlgoliaCymeVexData algoliaCymeVexData;

    /**
     * No null checks are made; a null destination is accepted here but makes hashCode throw later.
     */
    public BundleQuantity(com.bumptech.glide.e_2 bundleDestination, cymevex.AlgoliaCymeVexData algoliaCymeVexData) {
        super();
        this.bundleDestination = bundleDestination;
        this.algoliaCymeVexData = algoliaCymeVexData;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleQuantity)) {
            return false;
        }
        BundleQuantity that = ((BundleQuantity) other);
        if (!AbstractUntypedDecoder.areEqual(this.bundleDestination, that.bundleDestination)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.algoliaCymeVexData, that.algoliaCymeVexData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // bundleDestination must not be null. algoliaCymeVexData may be null and then
        // adds 0. Two actions that differ only in conversion data are unequal.
        int result = this.bundleDestination.hashCode();
        result = result * 31 + ((this.algoliaCymeVexData == null) ? 0 : (this.algoliaCymeVexData.hashCode()));
        return result;
    }

    @Override
    public java.lang.String toString() {
        // String concatenation prints nested objects through their own toString, and a null second
        // field appears as the text null.
        return "BundleQuantity(" + "bundleDestination=" + this.bundleDestination + ", " + "algoliaCymeVexData=" + this.algoliaCymeVexData + ")";
    }
}
