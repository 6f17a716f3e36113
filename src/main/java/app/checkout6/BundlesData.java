/*
 * Holds a list of BundleItem together with the state of a see-more control and a flag for a
 * see-less control; BundleGroupItem carries one of these. equals and hashCode cover all three
 * fields.
 */
package app.checkout6;

import tp.AbstractUntypedDecoder;
import java.util.List;

public final class BundlesData {
    public final List<BundleItem> bundles;
    public final ItemState seeMoreButtonState;
    public final boolean showSeeLessButton;

    /**
     * Nothing is null-checked. hashCode calls hashCode on both the list and the state, so those
     * should be non-null.
     */
    public BundlesData(List<BundleItem> list, ItemState itemState, boolean z) {
        this.bundles = list;
        this.seeMoreButtonState = itemState;
        this.showSeeLessButton = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundlesData)) {
            return false;
        }
        BundlesData bundlesData = (BundlesData) obj;
        return AbstractUntypedDecoder.objectsEqual(this.bundles, bundlesData.bundles) && AbstractUntypedDecoder.objectsEqual(this.seeMoreButtonState, bundlesData.seeMoreButtonState) && this.showSeeLessButton == bundlesData.showSeeLessButton;
    }

    public final int hashCode() {
        // Hashes the bundle list first, then the button state, each step multiplied by 31, and
        // adds the flag's hash last.
        int hashCode = (this.seeMoreButtonState.hashCode() + (this.bundles.hashCode() * 31)) * 31;
        return Boolean.hashCode(this.showSeeLessButton) + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BundlesData(bundles=");
        sb.append(this.bundles);
        sb.append(", seeMoreButtonState=");
        sb.append(this.seeMoreButtonState);
        sb.append(", showSeeLessButton=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.l(sb, this.showSeeLessButton, ")");
    }
}
