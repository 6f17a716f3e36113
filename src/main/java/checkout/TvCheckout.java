/*
 * Immutable value for a TV checkout, holding the raw bundle id string and conversion data. The
 * factory builds it for TV services whose product is not typed SHOWMAX_TV. Equality and hashing
 * use both fields.
 */
package checkout;

import com.bumptech.glide.e_2;

import java.util.Objects;

import cymevex.AlgoliaCymeVexData;

/**
 * Checkout details for TV products.
 */
public final class TvCheckout extends e_2 {
    public final String bundleId;
    public final AlgoliaCymeVexData conversionData;

    public TvCheckout(
        String bundleId,
        AlgoliaCymeVexData conversionData
    ) {
        this.bundleId = bundleId;
        this.conversionData = conversionData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TvCheckout) {
                TvCheckout other = (TvCheckout) obj;
                if (Objects.equals(bundleId, other.bundleId)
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
        // bundleId must be non-null or this throws. Example: a bundle hash of 10 and null data
        // give 310.
        int hash = bundleId.hashCode() * 31;
        AlgoliaCymeVexData data = conversionData;
        hash += data != null ? data.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "Tv(bundleId=" + bundleId + ", algoliaCymeVexData=" + conversionData + ")";
    }
}
