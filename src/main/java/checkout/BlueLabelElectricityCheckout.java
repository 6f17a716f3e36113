/*
 * Immutable value for a blue-label electricity checkout, holding the product bundle identifier and
 * conversion data. The factory builds it with the bundle id wrapped in Id2 and drops any recipient
 * identifier. Equality and hashing use both fields.
 */
package checkout;

import app.model.Id2;
import app.model.ProductIdentifier;

import com.bumptech.glide.e_2;

import java.util.Objects;

import cymevex.AlgoliaCymeVexData;

/**
 * Checkout details for blue label electricity products.
 */
public final class BlueLabelElectricityCheckout extends e_2 {
    public final app.model.ProductIdentifier productBundleIdentifier;
    public final AlgoliaCymeVexData conversionData;

    /**
     * Only an Id2 is accepted here, though the field is declared as ProductIdentifier.
     */
    public BlueLabelElectricityCheckout(
        Id2 productBundleIdentifier,
        AlgoliaCymeVexData conversionData
    ) {
        this.productBundleIdentifier = productBundleIdentifier;
        this.conversionData = conversionData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlueLabelElectricityCheckout) {
                BlueLabelElectricityCheckout other = (BlueLabelElectricityCheckout) obj;
                if (Objects.equals(this.productBundleIdentifier, other.productBundleIdentifier)
                    && Objects.equals(this.conversionData, other.conversionData)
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
        // productBundleIdentifier must be non-null or this throws, while a null conversionData
        // adds 0. Example: an identifier hash of 5 and a data hash of 7 give 5*31+7 = 162.
        int hash = this.productBundleIdentifier.hashCode() * 31;
        AlgoliaCymeVexData data = this.conversionData;
        hash += data != null ? data.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "BlueLabelElectricity(productBundleIdentifier=" + this.productBundleIdentifier + ", algoliaCymeVexData=" + this.conversionData + ")";
    }
}
