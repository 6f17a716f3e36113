/*
 * Stateless singleton navigation event; equals treats all BackWithSuccessResult objects alike,
 * which lets hashCode return a single constant and still agree with equals.
 */
package app.coroutine3;

public final class BackWithSuccessResult extends NavigationEvent {
    public static final BackWithSuccessResult INSTANCE = new BackWithSuccessResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackWithSuccessResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 60688326;
    }

    @Override
    public final String toString() {
        return "BackWithSuccessResult";
    }
}
