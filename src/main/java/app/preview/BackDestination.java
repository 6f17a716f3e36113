/*
 * Singleton destination: every BackDestination equals every other, hashes to one fixed constant
 * and prints as Back.
 */
package app.preview;

public final class BackDestination extends Destination {
    public static final BackDestination INSTANCE = new BackDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, which matches the constant hash below.
        return !(obj instanceof BackDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -817694237;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
