/*
 * Immutable value holding one bundles step: its validation state, the bundle group items, the
 * visible bundles data and an optional upsell view state. The constructor requires only a non-null
 * visibleBundlesData. copy$default rebuilds an instance from a bitmask that picks which fields
 * come from an existing one, then null-checks three of the four. equals, hashCode and toString
 * cover all four fields, so instances behave as values in state comparisons.
 */
package app.checkout6;

import app.checkout7.UpsellBundleViewState;
import app.ui.host.ValidationState;
import java.util.ArrayList;
import java.util.List;
import tp.AbstractUntypedDecoder;

public final class BundlesStepData {
    public final List<BundleGroupItem> bundleGroupItems;
    public final UpsellBundleViewState upsellBundleViewState;
    public final BundlesData visibleBundlesData;
    public final ValidationState stepValidationState;

    /**
     * Only visibleBundlesData is null-checked here; the other three arguments are stored as given,
     * and upsellBundleViewState may be null.
     */
    public BundlesStepData(ValidationState stepValidationState, List bundleGroupItems, BundlesData visibleBundlesData, UpsellBundleViewState upsellBundleViewState) {
        AbstractUntypedDecoder.checkParameterNotNull(visibleBundlesData, "visibleBundlesData");
        this.stepValidationState = stepValidationState;
        this.bundleGroupItems = bundleGroupItems;
        this.visibleBundlesData = visibleBundlesData;
        this.upsellBundleViewState = upsellBundleViewState;
    }

    /**
     * Each set bit in i replaces the matching argument with the field of bundlesStepData: 1 is the
     * validation state, 2 the group items, 4 the visible data and 8 the upsell state. For i = 6,
     * the passed validation state and upsell state are kept, while the items and visible data come
     * from the original.
     */
    public static BundlesStepData copy$default(BundlesStepData bundlesStepData, ValidationState validationState, ArrayList arrayList, BundlesData bundlesData, UpsellBundleViewState upsellBundleViewState, int i) {
        if ((i & 1) != 0) {
            validationState = bundlesStepData.stepValidationState;
        }
        List bundleItems = arrayList;
        if ((i & 2) != 0) {
            bundleItems = bundlesStepData.bundleGroupItems;
        }
        if ((i & 4) != 0) {
            bundlesData = bundlesStepData.visibleBundlesData;
        }
        if ((i & 8) != 0) {
            upsellBundleViewState = bundlesStepData.upsellBundleViewState;
        }
        // These checks run after merging, so a null argument passes when its bit pulls in a
        // non-null field instead.
        AbstractUntypedDecoder.checkParameterNotNull(validationState, "stepValidationState");
        AbstractUntypedDecoder.checkParameterNotNull(bundleItems, "bundleGroupItems");
        AbstractUntypedDecoder.checkParameterNotNull(bundlesData, "visibleBundlesData");
        return new BundlesStepData(validationState, bundleItems, bundlesData, upsellBundleViewState);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BundlesStepData)) {
                return false;
            }
            BundlesStepData bundlesStepData = (BundlesStepData) obj;
            // stepValidationState is compared by reference; the other three fields go through
            // objectsEqual.
            if (this.stepValidationState != bundlesStepData.stepValidationState || !AbstractUntypedDecoder.objectsEqual(this.bundleGroupItems, bundlesStepData.bundleGroupItems) || !AbstractUntypedDecoder.objectsEqual(this.visibleBundlesData, bundlesStepData.visibleBundlesData) || !AbstractUntypedDecoder.objectsEqual(this.upsellBundleViewState, bundlesStepData.upsellBundleViewState)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = (this.visibleBundlesData.hashCode() + com.google.crypto.tink.shaded.protobuf.w0_2.c(this.bundleGroupItems, this.stepValidationState.hashCode() * 31, 31)) * 31;
        UpsellBundleViewState upsellBundleViewState = this.upsellBundleViewState;
        // A null upsell state adds 0.
        return hashCode + (upsellBundleViewState == null ? 0 : upsellBundleViewState.hashCode());
    }

    public String toString() {
        return "BundlesStepData(stepValidationState=" + this.stepValidationState + ", bundleGroupItems=" + this.bundleGroupItems + ", visibleBundlesData=" + this.visibleBundlesData + ", upsellBundleViewState=" + this.upsellBundleViewState + ")";
    }
}
