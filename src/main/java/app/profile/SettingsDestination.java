/*
 * Singleton profile destination for settings. Equality depends only on type, the hash is constant
 * and it prints as "Settings".
 */
package app.profile;

public final class SettingsDestination extends ProfileDestination {
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SettingsDestination;
    }

    public int hashCode() {
        return 1543026331;
    }

    public String toString() {
        return "Settings";
    }
}
