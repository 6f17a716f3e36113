/*
 * Stateless navigation action kept as a singleton. Any two Back objects compare equal and share
 * one fixed hash, so equal values always hash alike.
 */
package app.cyvoza;

public final class Back extends CyvoZaAction {
    public static final Back instance = new Back();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Back)) {
            return false;
        }
        Back back = (Back) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1426590192;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
