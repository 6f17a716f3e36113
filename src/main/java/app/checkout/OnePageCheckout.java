/*
 * Value object that pairs a product identifier with an optional recipient identifier; equality,
 * hashing and text are all built from those two fields.
 */
package app.checkout;

import app.model.AbstractPlaceholder;
import app.model.ItemId;
import tp.AbstractUntypedDecoder;

public final class OnePageCheckout extends com.bumptech.glide.d_2 {
    public final AbstractPlaceholder productIdentifier;
    public final String deeplinkRecipientIdentifier;

    /**
     * Takes an ItemId but stores it as AbstractPlaceholder; deeplinkRecipientIdentifier may be
     * null.
     */
    public OnePageCheckout(ItemId productIdentifier, String deeplinkRecipientIdentifier) {
        this.productIdentifier = productIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnePageCheckout)) {
            return false;
        }
        OnePageCheckout other = (OnePageCheckout) o;
        // Equality uses the same two fields that hashCode combines, so equal instances hash alike.
        if (!AbstractUntypedDecoder.areEqual(this.productIdentifier, other.productIdentifier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(deeplinkRecipientIdentifier, other.deeplinkRecipientIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the product hash plus the recipient hash, and a null recipient adds
        // 0. For example, a product hash of 2 with no recipient gives 62.
        int result = productIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        return result + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public final String toString() {
        return "OnePageCheckout(productIdentifier=" + productIdentifier + ", deeplinkRecipientIdentifier="
                + deeplinkRecipientIdentifier + ")";
    }
}
