/*
 * Stateless DisplayType event with one shared instance; any two BackEvent objects are equal, and a
 * fixed hash code and the text "Back" keep that consistent.
 */
package app.payment3;

public final class BackEvent extends DisplayType {
    public static final BackEvent INSTANCE = new BackEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackEvent) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1615331132;
    }

    public final String toString() {
        return "Back";
    }
}
