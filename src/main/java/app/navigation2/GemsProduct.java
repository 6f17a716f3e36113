/*
 * A route object with a single shared INSTANCE. Equality depends only on type, so any GemsProduct
 * equals INSTANCE. hashCode and toString are fixed values.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class GemsProduct extends DashboardRoute {
    public static final GemsProduct INSTANCE = new GemsProduct();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GemsProduct)) {
            return false;
        }
        GemsProduct gemsProduct = (GemsProduct) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1143845969;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GemsProduct";
    }
}
