/*
 * Singleton navigation event with no state: every Back equals any other Back, so hashCode returns
 * one fixed constant and toString the bare name.
 */
package app.coroutine3;

public final class Back extends NavigationEvent {
    public static final Back INSTANCE = new Back();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Back)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1062115980;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
