/*
 * Stateless GemsDestination used through INSTANCE. equals holds for any ShopMain object and
 * hashCode returns a fixed constant, so all instances act as one.
 */
package app.earn;

public final class ShopMain extends GemsDestination {

    public static final ShopMain INSTANCE = new ShopMain();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShopMain) && true;
    }

    @Override
    public final int hashCode() {
        return 951840033;
    }

    @Override
    public final String toString() {
        return "ShopMain";
    }
}
