/*
 * A stateless validation outcome with no fields, reached through a shared instance. Equals accepts
 * any object of this class and hashCode is constant, so all instances act as one value.
 */
package app.validation;

public final class CardExpiryDateInThePast extends com.bumptech.glide.d_2 {
    public static final CardExpiryDateInThePast instance = new CardExpiryDateInThePast();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardExpiryDateInThePast)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1891134154;
    }

    @Override
    public final String toString() {
        return "CardExpiryDateInThePast";
    }
}
