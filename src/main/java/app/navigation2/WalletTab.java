/*
 * A route with no fields, so every WalletTab equals every other. hashCode is
 * Boolean.hashCode(true), which is 1231 under the Java spec. toString is fixed.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// This route always has forceShowOnShopMain set to true.
public final class WalletTab extends DashboardRoute {

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletTab)) {
            return false;
        }
        ((WalletTab) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    @NotNull
    public final String toString() {
        return "Wallet(forceShowOnShopMain=true)";
    }
}
