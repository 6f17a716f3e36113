/*
 * Singleton state meaning a promo code can be added; equals treats any AddPromoCode instance as
 * equal, and hashCode and toString return fixed values.
 */
package app.cdp4;

public final class AddPromoCode extends PromoAction {
    public static final AddPromoCode instance = new AddPromoCode();
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPromoCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -472355628;
    }

    public final String toString() {
        return "AddPromoCode";
    }
}
