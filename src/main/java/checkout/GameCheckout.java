/*
 * Immutable value for a game checkout, holding the bundle identifier, an optional recipient
 * identifier and conversion data. The factory builds it for the validation-type kind with ordinal
 * 3. Its fields, equality and hashing match the default-bundle-quantity checkout. The class check
 * in equals still keeps the two kinds unequal even when their values are identical.
 */
package checkout;

import app.model.Id2;
import app.model.ProductIdentifier;

import com.bumptech.glide.e_2;

import java.util.Objects;

import cymevex.AlgoliaCymeVexData;

/**
 * Checkout details for game products.
 */
public final class GameCheckout extends e_2 {
    public final app.model.ProductIdentifier productBundleIdentifier;
    public final String deeplinkRecipientIdentifier;
    public final AlgoliaCymeVexData conversionData;

    public GameCheckout(
        Id2 productBundleIdentifier,
        String deeplinkRecipientIdentifier,
        AlgoliaCymeVexData conversionData
    ) {
        this.productBundleIdentifier = productBundleIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
        this.conversionData = conversionData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GameCheckout) {
                GameCheckout other = (GameCheckout) obj;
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
        // productBundleIdentifier must be non-null or this throws.
        int hash = productBundleIdentifier.hashCode() * 31;
        Object recipient = this.deeplinkRecipientIdentifier;
        // A null recipient becomes a boxed 0, so it hashes to 0. Example: an identifier hash of 1,
        // recipient "a" (hash 97) and no data give ((31+97)*31)+0 = 3968.
        if (this.deeplinkRecipientIdentifier == null) {
            recipient = 0;
        }

        hash = (hash + recipient.hashCode()) * 31;
        AlgoliaCymeVexData data = conversionData;
        hash += data != null ? data.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "Game(productBundleIdentifier=" + productBundleIdentifier + ", deeplinkRecipientIdentifier=" + deeplinkRecipientIdentifier + ", algoliaCymeVexData=" + conversionData + ")";
    }
}
