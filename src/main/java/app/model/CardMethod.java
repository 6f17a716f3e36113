package app.model;

import app.shop.ui.ShopUiHelpers;

/**
 * Stateless marker for card payment. Every instance equals every other.
 */
public final class CardMethod extends ShopUiHelpers {
    public static final CardMethod INSTANCE = new CardMethod();

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardMethod)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash, matching the all-equal equals.
     */
    public final int hashCode() {
        return 304560566;
    }

    public final String toString() {
        return "Card";
    }

}
