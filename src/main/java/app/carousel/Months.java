/*
 * A PromoDuration variant holding a count of months: two instances are equal exactly when the
 * counts match, and Integer.hashCode makes the hash the count itself, so Months(2) hashes to 2.
 */
package app.carousel;

import app.lambdas.HashHelper;

public final class Months extends PromoDuration {
    public final int months;

    public Months(int months) {
        this.months = months;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Months) && this.months == ((Months) obj).months);
    }

    public final int hashCode() {
        return Integer.hashCode(this.months);
    }

    public final String toString() {
        return HashHelper.appendValue(new StringBuilder("Months(months="), this.months, ")");
    }
}
