/*
 * Immutable EarningsInput holding one int quantity, with value equality: two instances are equal,
 * and hash alike, exactly when their quantities match.
 */
package app.cdp2;

/**
 * Price input that is determined by a fixed quantity.
 */
public final class FixedPrice implements EarningsInput {

    public final int quantity;

    public FixedPrice(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedPrice)) return false;
        FixedPrice rhs = (FixedPrice) other;
        return quantity == rhs.quantity;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so quantity 5 hashes to 5.
        return Integer.hashCode(quantity);
    }

    @Override
    public String toString() {
        return "FixedPrice(quantity=" + quantity + ")";
    }
}
