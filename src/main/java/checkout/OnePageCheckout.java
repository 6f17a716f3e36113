/*
 * Immutable value for a one-page checkout, which the factory picks ahead of every kind-specific
 * checkout whenever the eligibility check passes. It holds a slug-based product identifier, the
 * bundle identifier, an optional recipient identifier and conversion data. Equality and hashing
 * cover all four fields.
 */
package checkout;

import app.model.AbstractPlaceholder;
import app.model.Id2;
import app.model.ProductIdentifier;
import app.model.Slug3;

import com.bumptech.glide.e_2;

import java.util.Objects;

import cymevex.AlgoliaCymeVexData;

/**
 * Checkout details for products eligible for one-page checkout.
 */
public final class OnePageCheckout extends e_2 {
    public final AbstractPlaceholder productIdentifier;
    public final app.model.ProductIdentifier productBundleIdentifier;
    public final String deeplinkRecipientIdentifier;
    public final AlgoliaCymeVexData conversionData;

    /**
     * Only Slug3 and Id2 are accepted, while the fields keep the declared types
     * AbstractPlaceholder and ProductIdentifier.
     */
    public OnePageCheckout(
        Slug3 productIdentifier,
        Id2 productBundleIdentifier,
        String deeplinkRecipientIdentifier,
        AlgoliaCymeVexData conversionData
    ) {
        this.productIdentifier = productIdentifier;
        this.productBundleIdentifier = productBundleIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
        this.conversionData = conversionData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnePageCheckout) {
                OnePageCheckout other = (OnePageCheckout) obj;
                if (Objects.equals(productIdentifier, other.productIdentifier)
                    && Objects.equals(productBundleIdentifier, other.productBundleIdentifier)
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
        // Both identifiers must be non-null or this throws. The recipient and the conversion data
        // may be null.
        int hash = (productIdentifier.hashCode() * 31 + productBundleIdentifier.hashCode()) * 31;
        Object recipient = this.deeplinkRecipientIdentifier;
        if (this.deeplinkRecipientIdentifier == null) {
            recipient = 0;
        }

        // Each step multiplies by 31 before adding the next field. Example: hashes 1 and 2, a null
        // recipient and data hash 3 give ((1*31+2)*31+0)*31+3 = 31716.
        hash = (hash + recipient.hashCode()) * 31;
        AlgoliaCymeVexData data = conversionData;
        hash += data != null ? data.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "OnePageCheckout(productIdentifier=" + productIdentifier + ", productBundleIdentifier=" + productBundleIdentifier + ", deeplinkRecipientIdentifier=" + deeplinkRecipientIdentifier + ", algoliaCymeVexData=" + conversionData + ")";
    }
}
