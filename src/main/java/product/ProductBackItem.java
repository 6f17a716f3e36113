/*
 * Stateless Back entry of ProductState, shared as one instance; all ProductBackItem objects are
 * equal, share a fixed hash and print as Back.
 */
package product;

public final class ProductBackItem extends ProductState {
    public static final ProductBackItem instance = new ProductBackItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProductBackItem) && true;
    }

    @Override
    public final int hashCode() {
        return 1876749339;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
