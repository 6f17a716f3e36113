/*
 * Page destination for a product that is still loading. It holds a product identifier and an
 * optional deep-link recipient identifier, with the same shape as BundleLoading but a product
 * identifier in place of the bundle identifier.
 */
package app.priletia;

import app.model.AbstractPlaceholder;

import tp.AbstractUntypedDecoder;

public final class ProductLoading implements PageDestination {

    public final AbstractPlaceholder productIdentifier;

    public final String deeplinkRecipientIdentifier;

    /**
     * Neither argument is checked here. productIdentifier must be non-null for hashCode, while a
     * null recipient is allowed.
     */
    public ProductLoading(AbstractPlaceholder productIdentifier, String deeplinkRecipientIdentifier) {
        this.productIdentifier = productIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductLoading)) {
            return false;
        }
        ProductLoading other = (ProductLoading) o;
        AbstractPlaceholder otherIdentifier = other.productIdentifier;
        if (!AbstractUntypedDecoder.objectsEqual(this.productIdentifier, otherIdentifier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(deeplinkRecipientIdentifier, other.deeplinkRecipientIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = productIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        // A null recipient adds 0, which leaves productIdentifier.hashCode() * 31 as the hash.
        return result + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductLoading(productIdentifier=" + productIdentifier + ", deeplinkRecipientIdentifier="
                + deeplinkRecipientIdentifier + ")";
    }
}
