/*
 * PurchaseItem holding only a long amount, returned by getValue; equality and hashing compare that
 * amount.
 */
package app.earn;

public final class Gems extends PurchaseItem {
    public final long value;

    public Gems(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gems)) {
            return false;
        }
        Gems other = (Gems) obj;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so a value of 5 hashes to 5.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Gems(value=" + this.value + ")";
    }
}
