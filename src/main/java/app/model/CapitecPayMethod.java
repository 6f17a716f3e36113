/*
 * Stateless singleton RequestState printed as CapitecPay. Every instance equals every other and
 * all share one constant hash, so INSTANCE is the only value needed.
 */
package app.model;

public final class CapitecPayMethod extends RequestState {
    public static final CapitecPayMethod INSTANCE = new CapitecPayMethod();

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapitecPayMethod)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -667494360;
    }

    public final String toString() {
        return "CapitecPay";
    }

}
