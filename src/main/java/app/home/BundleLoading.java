/*
 * Navigation event carrying a product bundle identifier and an optional deeplink recipient string.
 * Two events are equal when both fields match, so they compare by value.
 */
package app.home;

import app.model.ProductIdentifier;
import tp.AbstractUntypedDecoder;

public final class BundleLoading extends NavigationEvent {
    public final String deeplinkRecipientIdentifier;
    public final ProductIdentifier productBundleIdentifier;

    public BundleLoading(ProductIdentifier productBundleIdentifier, String deeplinkRecipientIdentifier) {
        this.productBundleIdentifier = productBundleIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleLoading)) {
            return false;
        }
        BundleLoading bundleLoading = (BundleLoading) obj;
        return AbstractUntypedDecoder.objectsEqual(this.productBundleIdentifier, bundleLoading.productBundleIdentifier) && AbstractUntypedDecoder.objectsEqual(this.deeplinkRecipientIdentifier, bundleLoading.deeplinkRecipientIdentifier);
    }

    @Override
    public int hashCode() {
        // Combines the two fields as identifier hash times 31 plus the recipient hash, where a
        // null recipient adds 0. For example, an identifier hash of 2 with a null recipient gives
        // 62. The identifier is dereferenced directly, so it is expected to be non-null.
        int hashCode = this.productBundleIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        return hashCode + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public String toString() {
        return "BundleLoading(productBundleIdentifier=" + this.productBundleIdentifier + ", deeplinkRecipientIdentifier=" + this.deeplinkRecipientIdentifier + ")";
    }
}
