/*
 * Stateless transaction type with one shared INSTANCE created in the static initializer. equals
 * accepts any GiftType, so hashCode returns one fixed constant to stay consistent with it, and
 * toString gives the label Gift.
 */
package app.wallet.model;

import transactions.TransactionType;

/** Type of placeholder transactions. */
public final class GiftType extends TransactionType {

    public static final GiftType INSTANCE;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof GiftType;
        if (!bl) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -695059478;
    }

    public final String toString() {
        return "Gift";
    }

    static {
        final GiftType giftType = new GiftType();
        INSTANCE = giftType;
    }
}
