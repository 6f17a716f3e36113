/*
 * Immutable pair of second counts, an initial delay and a refresh span, with value equality, a
 * matching hash code and a readable toString.
 */
package app.checkout;

import app.ui.auth.ModuleDsl;

public final class CalraTorHomeParameters {
    public final long initialDelaySeconds;
    public final long refreshSpanSeconds;

    public CalraTorHomeParameters(long initialDelaySeconds, long refreshSpanSeconds) {
        this.initialDelaySeconds = initialDelaySeconds;
        this.refreshSpanSeconds = refreshSpanSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalraTorHomeParameters)) {
            return false;
        }
        CalraTorHomeParameters other = (CalraTorHomeParameters) o;
        long otherInitialDelaySeconds = other.initialDelaySeconds;
        // A different initial delay returns false at once, and the refresh span is compared only
        // when the delays match.
        if (this.initialDelaySeconds != otherInitialDelaySeconds) {
            return false;
        }
        return this.refreshSpanSeconds == other.refreshSpanSeconds;
    }

    @Override
    public final int hashCode() {
        // For (1, 2) the hash is 1 * 31 + 2 = 33, since Long.hashCode of a small non-negative long
        // is the value itself.
        int hash = Long.hashCode(this.initialDelaySeconds) * 31;
        return Long.hashCode(this.refreshSpanSeconds) + hash;
    }

    @Override
    public final String toString() {
        // appendAndClose is given the builder, the refresh span and the closing parenthesis to
        // finish the text.
        return ModuleDsl.appendAndClose(new StringBuilder("CalraTorHomeParameters(initialDelaySeconds=").append(this.initialDelaySeconds)
                .append(", refreshSpanSeconds="), this.refreshSpanSeconds, ")");
    }
}
