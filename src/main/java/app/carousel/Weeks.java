/*
 * A PromoDuration variant holding a count of weeks: two instances are equal exactly when the
 * counts match, and Integer.hashCode makes the hash the count itself, so Weeks(4) hashes to 4.
 */
package app.carousel;

import app.lambdas.HashHelper;

public final class Weeks extends PromoDuration {
    public final int weeks;

    public Weeks(int weeks) {
        this.weeks = weeks;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Weeks) && this.weeks == ((Weeks) obj).weeks);
    }

    public final int hashCode() {
        return Integer.hashCode(this.weeks);
    }

    public final String toString() {
        return HashHelper.appendValue(new StringBuilder("Weeks(weeks="), this.weeks, ")");
    }
}
