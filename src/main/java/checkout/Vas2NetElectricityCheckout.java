/*
 * Immutable value for an electricity checkout on the vas2Net service path, holding the bundle id,
 * the service id as an enum constant name, and conversion data. It mirrors the betting checkout
 * field for field. The class check in equals still keeps the two unequal.
 */
package checkout;

import com.bumptech.glide.e_2;

import java.util.Objects;

import cymevex.AlgoliaCymeVexData;

/**
 * Checkout details for VAS2Net electricity products.
 */
public final class Vas2NetElectricityCheckout extends e_2 {
    public final String bundleId;
    public final String serviceId;
    public final AlgoliaCymeVexData conversionData;

    public Vas2NetElectricityCheckout(
        String bundleId,
        String serviceId,
        AlgoliaCymeVexData conversionData
    ) {
        this.bundleId = bundleId;
        this.serviceId = serviceId;
        this.conversionData = conversionData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Vas2NetElectricityCheckout) {
                Vas2NetElectricityCheckout other = (Vas2NetElectricityCheckout) obj;
                if (Objects.equals(this.bundleId, other.bundleId)
                    && Objects.equals(this.serviceId, other.serviceId)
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
        // bundleId and serviceId must be non-null. Example: hashes 4 and 5 with a data hash of 6
        // give (4*31+5)*31+6 = 4005.
        int hash = (this.bundleId.hashCode() * 31 + this.serviceId.hashCode()) * 31;
        AlgoliaCymeVexData data = this.conversionData;
        hash += data != null ? data.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "Vas2NetElectricity(bundleId=" + this.bundleId + ", serviceId=" + this.serviceId + ", algoliaCymeVexData=" + this.conversionData + ")";
    }
}
