/*
 * Value wrapper around a non-null BigDecimal price, with equality, hashing and text all derived
 * from that one field.
 */
package app.checkout;

import java.math.BigDecimal;

import runtime.Intrinsics;

public final class PriceValue extends com.bumptech.glide.c_2 {
    public final BigDecimal price;

    public PriceValue(BigDecimal price) {
        Intrinsics.checkParameterNotNull(price, "price");
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceValue)) {
            return false;
        }
        PriceValue priceValue = (PriceValue) obj;
        return Intrinsics.objectsEqual(this.price, priceValue.price);
    }

    @Override
    public final int hashCode() {
        // Uses BigDecimal.hashCode, which depends on scale, so 1.0 and 1.00 hash differently.
        return this.price.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Value(price=...), using BigDecimal's own text form.
        return "Value(price=" + this.price + ")";
    }
}
