/*
 * One PromoDuration variant holding a count of days: two instances are equal exactly when the
 * counts match, and Integer.hashCode makes the hash the count itself, so Days(3) hashes to 3.
 */
package app.carousel;

import app.lambdas.HashHelper;

public final class Days extends PromoDuration {
    public final int days;

    public Days(int days) {
        this.days = days;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Days) && this.days == ((Days) obj).days);
    }

    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    public final String toString() {
        return HashHelper.appendValue(new StringBuilder("Days(days="), this.days, ")");
    }
}
