/*
 * Singleton navigation event that StaticContentViewModel.load sends as a view event.
 */
package app.orderflow;

public final class Close extends ProfileNavigationEvent {

    public static final Close instance = new Close();

    @Override
    public final boolean equals(Object other) {
        // Every Close equals every other Close, and hashCode returns a fixed constant to match.
        if (this == other)
            return true;
        if (!(other instanceof Close))
            return false;
        Close close = (Close) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 596467765;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
