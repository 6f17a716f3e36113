/*
 * Discount variant that holds a percentage as a long, with equality and hashing based only on that
 * number.
 */
package app.payments;

public final class PercentDiscount extends Discount {
    public final long percentage;

    public PercentDiscount(long j) {
        this.percentage = j;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PercentDiscount)) {
            return false;
        }

        return this.percentage == ((PercentDiscount) obj).percentage;
    }

    @Override
    public final int hashCode() {
        // For a percentage such as 15 the hash is just 15, because its upper 32 bits are zero.
        return Long.hashCode(this.percentage);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Percent(percentage=");
        sb.append(this.percentage);
        sb.append(')');
        return sb.toString();
    }

}
