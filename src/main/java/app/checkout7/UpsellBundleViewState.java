/*
 * Immutable view state for an upsell bundle: the BundleItem, an int percentage and an optional
 * Integer discount percentage, with value equality over all three.
 */
package app.checkout7;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.checkout6.BundleItem;

import tp.AbstractUntypedDecoder;

public final class UpsellBundleViewState {
    public final BundleItem bundleItem;
    public final Integer discountPercent;
    public final int moreUnitPercent;

    /**
     * positivePercent is stored as moreUnitPercent and negativePercent as discountPercent. Nothing
     * is null-checked here, but hashCode dereferences bundleItem, so hashing needs a bundle.
     */
    public UpsellBundleViewState(BundleItem bundle, int positivePercent, Integer negativePercent) {
        this.bundleItem = bundle;
        this.moreUnitPercent = positivePercent;
        this.discountPercent = negativePercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpsellBundleViewState)) return false;
        UpsellBundleViewState obj = (UpsellBundleViewState) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.bundleItem, obj.bundleItem)) return false;
        if (this.moreUnitPercent != obj.moreUnitPercent) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.discountPercent, obj.discountPercent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The bundleItem hash times 31 is passed to w0_2.a with moreUnitPercent and 31. A null
        // discountPercent then adds 0, the same amount a discount of 0 adds.
        int result = w0_2.a(this.moreUnitPercent, this.bundleItem.hashCode() * 31, 31);
        Integer discount = this.discountPercent;
        return result + (discount == null ? 0 : discount.hashCode());
    }

    @Override
    public final String toString() {
        return "UpsellBundleViewState(bundleItem=" + this.bundleItem + ", moreUnitPercent=" + this.moreUnitPercent
                + ", discountPercent=" + this.discountPercent + ")";
    }
}
