/*
 * Section for a promotion countdown bar under the fixed key "promoCountdown", parameterised only
 * by its bar color type.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class PromoCountdown extends app.bundle2.Section {

    public final java.lang.String key;
    public final app.carousel.BarColorType barColorType;

    public PromoCountdown(app.carousel.BarColorType barColorType) {
        super();
        this.key = "promoCountdown";
        this.barColorType = barColorType;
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
        if (!(other instanceof PromoCountdown)) {
            return false;
        }
        PromoCountdown that = ((PromoCountdown) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        // barColorType is compared with ==, so two sections are equal only when they hold the very
        // same color type object.
        if (this.barColorType != that.barColorType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // barColorType must be non-null here, or hashCode throws.
        result = result * 31 + (this.barColorType.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "PromoCountdown(" + "key=" + this.key + ", " + "barColorType=" + this.barColorType + ")";
    }
}
