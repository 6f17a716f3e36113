/*
 * Page destination for a bundle that is still loading. It holds a product bundle identifier and an
 * optional deep-link recipient identifier, and both take part in equals and in the 31-based
 * hashCode.
 */
package app.priletia;

import app.model.ProductIdentifier;

import tp.AbstractUntypedDecoder;

public final class BundleLoading implements PageDestination {

    public final ProductIdentifier productBundleIdentifier;

    public final String deeplinkRecipientIdentifier;

    /**
     * Neither argument is checked here. hashCode later needs productBundleIdentifier to be
     * non-null, while deeplinkRecipientIdentifier may be null.
     */
    public BundleLoading(ProductIdentifier productBundleIdentifier, String deeplinkRecipientIdentifier) {
        this.productBundleIdentifier = productBundleIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BundleLoading)) {
            return false;
        }
        BundleLoading other = (BundleLoading) o;
        ProductIdentifier otherIdentifier = other.productBundleIdentifier;
        if (!AbstractUntypedDecoder.objectsEqual(this.productBundleIdentifier, otherIdentifier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(deeplinkRecipientIdentifier, other.deeplinkRecipientIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = productBundleIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        // A null recipient adds 0, which leaves productBundleIdentifier.hashCode() * 31 as the
        // hash.
        return result + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public final String toString() {
        return "BundleLoading(productBundleIdentifier=" + productBundleIdentifier + ", deeplinkRecipientIdentifier="
                + deeplinkRecipientIdentifier + ")";
    }
}
