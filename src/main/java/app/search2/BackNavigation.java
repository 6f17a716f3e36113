/*
 * Singleton search event for leaving search; any BackNavigation equals any other, and all share
 * one constant hash.
 */
package app.search2;

public final class BackNavigation extends SearchEvent {
    public static final BackNavigation instance = new BackNavigation();

    public final boolean equals(Object other) {
        return this == other || other instanceof BackNavigation;
    }

    public final int hashCode() {
        return -1393856465;
    }

    public final String toString() {
        return "Back";
    }
}
