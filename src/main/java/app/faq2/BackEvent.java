/*
 * Singleton FAQ destination for going back. Any two BackEvent objects are equal, share one fixed
 * hash and print as "Back".
 */
package app.faq2;

public final class BackEvent extends FaqDestination {
    public static final BackEvent INSTANCE = new BackEvent();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackEvent;
    }

    public int hashCode() {
        return -1573386563;
    }

    public String toString() {
        return "Back";
    }
}
