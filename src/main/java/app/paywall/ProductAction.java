/*
 * Catalog action carrying one product destination value, with equality, hash and text all derived
 * from that single field.
 */
package app.paywall;

import com.bumptech.glide.d_2;

import runtime.Checks;

public final class ProductAction implements CatalogAction {
    public final d_2 productDestination;

    public ProductAction(d_2 productDestination) {
        // Stored without a null check, while hashCode calls the destination's hashCode directly,
        // so hashing needs it non-null.
        this.productDestination = productDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAction)) {
            return false;
        }
        ProductAction productAction = (ProductAction) obj;
        return Checks.objectsEqual(this.productDestination, productAction.productDestination);
    }

    @Override
    public final int hashCode() {
        return this.productDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "Product(productDestination=" + this.productDestination + ")";
    }
}
