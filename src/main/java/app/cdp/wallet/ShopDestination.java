/*
 * Singleton dashboard destination named Shop. Equality goes by type alone, so every
 * ShopDestination equals INSTANCE, and the fixed hash code agrees with that.
 */
package app.cdp.wallet;

public final class ShopDestination extends DashboardDestination
{

    public static final ShopDestination INSTANCE = new ShopDestination();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopDestination)) return false;
        ShopDestination that = (ShopDestination) other;
        return true;
    }

    public int hashCode() {
        return 1557431407;
    }

    public String toString() {
        return "Shop";
    }
}
