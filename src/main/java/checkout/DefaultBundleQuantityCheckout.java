/*
 * Immutable value for the default-bundle-quantity checkout, holding the bundle identifier, an
 * optional recipient identifier passed through createCheckout, and conversion data. The factory
 * builds it for the validation-type kind with ordinal 0 when one-page checkout does not apply.
 * equals and hashCode cover all three fields and treat a null recipient or null data the same way.
 */
package checkout;

import app.model.Id2;
import app.model.ProductIdentifier;

import com.bumptech.glide.e_2;

import java.util.Objects;

import cymevex.AlgoliaCymeVexData;

/**
 * Checkout details for products with default bundle quantity.
 */
public final class DefaultBundleQuantityCheckout extends e_2 {
    public final app.model.ProductIdentifier productBundleIdentifier;
    public final String deeplinkRecipientIdentifier;
    public final AlgoliaCymeVexData conversionData;

    public DefaultBundleQuantityCheckout(
        Id2 productBundleIdentifier,
        String deeplinkRecipientIdentifier,
        AlgoliaCymeVexData conversionData
    ) {
        this.productBundleIdentifier = productBundleIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
        this.conversionData = conversionData;
    }

    /**
     * Objects.equals lets a null recipient or null conversion data match another null, but never a
     * non-null value.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DefaultBundleQuantityCheckout) {
                DefaultBundleQuantityCheckout other = (DefaultBundleQuantityCheckout) obj;
                if (Objects.equals(productBundleIdentifier, other.productBundleIdentifier)
                    && Objects.equals(deeplinkRecipientIdentifier, other.deeplinkRecipientIdentifier)
                    && Objects.equals(conversionData, other.conversionData)
                ) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int hash = productBundleIdentifier.hashCode() * 31;
        Object recipient = this.deeplinkRecipientIdentifier;
        // A null recipient is swapped for the boxed Integer 0, whose hash is 0. It therefore adds
        // nothing to the hash instead of throwing.
        if (this.deeplinkRecipientIdentifier == null) {
            recipient = 0;
        }

        // Example: an identifier hash of 2, a null recipient and a data hash of 4 give
        // ((2*31+0)*31)+4 = 1926.
        hash = (hash + recipient.hashCode()) * 31;
        AlgoliaCymeVexData data = conversionData;
        hash += data != null ? data.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "DefaultBundleQuantity(productBundleIdentifier=" + productBundleIdentifier + ", deeplinkRecipientIdentifier=" + deeplinkRecipientIdentifier + ", algoliaCymeVexData=" + conversionData + ")";
    }
}
