/*
 * A route object with a single shared INSTANCE, for the profile orders screen. Equality depends
 * only on type, so any ProfileOrders equals INSTANCE. hashCode and toString return fixed values.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class ProfileOrders extends DashboardRoute {
    public static final ProfileOrders INSTANCE = new ProfileOrders();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileOrders)) {
            return false;
        }
        ProfileOrders profileOrders = (ProfileOrders) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1871125330;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ProfileOrders";
    }
}
