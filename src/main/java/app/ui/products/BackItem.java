/*
 * Stateless Back entry of ShopState, shared as one instance; every BackItem equals every other,
 * hashes to a fixed constant and prints as Back.
 */
package app.ui.products;

public final class BackItem extends ShopState {
    public static final BackItem instance = new BackItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BackItem) && true;
    }

    @Override
    public final int hashCode() {
        return 1030988229;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
