/*
 * Singleton dashboard destination named Wallet. Equality goes by type alone, so every
 * WalletDestination equals INSTANCE, and the fixed hash code agrees with that.
 */
package app.cdp.wallet;

public final class WalletDestination extends DashboardDestination
{

    public static final WalletDestination INSTANCE = new WalletDestination();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletDestination)) return false;
        WalletDestination that = (WalletDestination) other;
        return true;
    }

    public int hashCode() {
        return -2144042190;
    }

    public String toString() {
        return "Wallet";
    }
}
