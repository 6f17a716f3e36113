/*
 * Singleton profile destination for going back. All instances are equal, hash to one constant and
 * print as "Back".
 */
package app.profile;

public final class BackDestination extends ProfileDestination {
    public static final BackDestination INSTANCE = new BackDestination();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackDestination;
    }

    public int hashCode() {
        return -537658529;
    }

    public String toString() {
        return "Back";
    }
}
