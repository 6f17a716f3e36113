/*
 * Immutable section for a banner carousel under the fixed key "banners", carrying the banner list
 * and an autoscroll interval in milliseconds. Equality compares the key, the list and the
 * interval, and hashing combines the same three values.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class Banners extends app.bundle2.Section {

    public final java.lang.String key;
    public final java.util.List bannerItems;
    public final long autoscrollIntervalMillis;

    public Banners(java.util.List bannerItems, long autoscrollIntervalMillis) {
        super();
        this.key = "banners";
        this.bannerItems = bannerItems;
        this.autoscrollIntervalMillis = autoscrollIntervalMillis;
    }

    @Override
    public java.lang.String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Banners)) {
            return false;
        }
        Banners that = ((Banners) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.bannerItems, that.bannerItems)) return false;
        if (this.autoscrollIntervalMillis != that.autoscrollIntervalMillis) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + (this.bannerItems.hashCode());
        // Long.hashCode folds the two 32-bit halves with XOR; an interval of 3000 gives 3000,
        // since its high half is zero. bannerItems must be non-null at this point.
        result = result * 31 + (java.lang.Long.hashCode(this.autoscrollIntervalMillis));
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "Banners(" + "key=" + this.key + ", " + "bannerItems=" + this.bannerItems + ", " + "autoscrollIntervalMillis=" + this.autoscrollIntervalMillis + ")";
    }
}
