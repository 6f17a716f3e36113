/*
 * A route object with a single shared INSTANCE, for the shop's main screen. Equality depends only
 * on type, so any ShopMain equals INSTANCE. hashCode and toString return fixed values.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class ShopMain extends DashboardRoute {
    public static final ShopMain INSTANCE = new ShopMain();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopMain)) {
            return false;
        }
        ShopMain shopMain = (ShopMain) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 522008043;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ShopMain";
    }
}
