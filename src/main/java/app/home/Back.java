/*
 * Singleton navigation event with no payload; any Back equals every other Back, and all share one
 * fixed hash code.
 */
package app.home;

public final class Back extends NavigationEvent {
    public static final Back INSTANCE = new Back();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Back;
    }

    @Override
    public int hashCode() {
        return -908174747;
    }

    @Override
    public String toString() {
        return "Back";
    }
}
