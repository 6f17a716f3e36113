/*
 * Singleton dashboard destination named Back. Equality goes by type alone, so every
 * BackDestination equals INSTANCE, and the fixed hash code agrees with that.
 */
package app.cdp.wallet;

public final class BackDestination extends DashboardDestination
{

    public static final BackDestination INSTANCE = new BackDestination();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackDestination)) return false;
        BackDestination that = (BackDestination) other;
        return true;
    }

    public int hashCode() {
        return 1556917856;
    }

    public String toString() {
        return "Back";
    }
}
