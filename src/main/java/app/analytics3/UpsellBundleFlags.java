/*
 * Immutable pair of the one-page-checkout and upsell-bundle switches. equals compares both,
 * checkout first, and hashCode and toString use the same two fields.
 */
package app.analytics3;

public final class UpsellBundleFlags implements PaymentFormType {
    public final boolean onePageCheckoutEnabled;
    public final boolean upsellBundleEnabled;

    public UpsellBundleFlags(boolean onePageCheckoutEnabled, boolean upsellBundleEnabled) {
        this.onePageCheckoutEnabled = onePageCheckoutEnabled;
        this.upsellBundleEnabled = upsellBundleEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpsellBundleFlags)) {
                return false;
            }
            UpsellBundleFlags upsellBundleFlags = (UpsellBundleFlags) obj;
            if (this.onePageCheckoutEnabled != upsellBundleFlags.onePageCheckoutEnabled) {
                return false;
            }
            return this.upsellBundleEnabled == upsellBundleFlags.upsellBundleEnabled;
        }
        return true;
    }

    /**
     * Computes 31 * hash(onePageCheckoutEnabled) + hash(upsellBundleEnabled). With both true that
     * is 31 * 1231 + 1231 = 39392. (true, false) gives 39398 and (false, true) gives 39578, so the
     * order of the flags matters.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.upsellBundleEnabled) + (Boolean.hashCode(this.onePageCheckoutEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "UpsellBundle(onePageCheckoutEnabled=" + this.onePageCheckoutEnabled
                + ", upsellBundleEnabled=" + this.upsellBundleEnabled + ")";
    }
}
