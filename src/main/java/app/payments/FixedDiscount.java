/*
 * Discount variant that carries a fixed amount as a long, compared and hashed by that amount
 * alone.
 */
package app.payments;

public final class FixedDiscount extends Discount {
    public final long amount;

    public FixedDiscount(long j) {
        this.amount = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FixedDiscount)) {
            return false;
        }

        return this.amount == ((FixedDiscount) obj).amount;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits, so an amount of 500 hashes to 500.
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fixed(amount=");
        sb.append(this.amount);
        sb.append(')');

        return sb.toString();
    }

}
