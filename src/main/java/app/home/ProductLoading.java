/*
 * Navigation event carrying a product identifier and an optional deeplink recipient string. Two
 * events are equal only when both fields match, so they compare by value.
 */
package app.home;

import app.model.AbstractPlaceholder;
import tp.AbstractUntypedDecoder;

public final class ProductLoading extends NavigationEvent {
    public final String deeplinkRecipientIdentifier;
    public final AbstractPlaceholder productIdentifier;

    public ProductLoading(AbstractPlaceholder productIdentifier, String deeplinkRecipientIdentifier) {
        this.productIdentifier = productIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductLoading)) {
            return false;
        }
        ProductLoading productLoading = (ProductLoading) obj;
        return AbstractUntypedDecoder.objectsEqual(this.productIdentifier, productLoading.productIdentifier) && AbstractUntypedDecoder.objectsEqual(this.deeplinkRecipientIdentifier, productLoading.deeplinkRecipientIdentifier);
    }

    @Override
    public int hashCode() {
        // Computes identifier hash times 31 plus the recipient hash, with a null recipient adding
        // 0. For example, an identifier hash of 3 and a recipient hash of 5 give 98. The
        // identifier is expected to be non-null.
        int hashCode = this.productIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        return hashCode + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public String toString() {
        return "ProductLoading(productIdentifier=" + this.productIdentifier + ", deeplinkRecipientIdentifier=" + this.deeplinkRecipientIdentifier + ")";
    }
}
