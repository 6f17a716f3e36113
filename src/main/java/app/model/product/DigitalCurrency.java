/*
 * Immutable decoded record of an id, a name and a display order, built as
 * DigitalCurrencySerializer.deserialize builds it, through the mask-checking constructor. Equality
 * compares all three fields, and hashCode and toString take them in the same order as the
 * serializer's element indexes.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

@Serializable
public final class DigitalCurrency {
    public static final PromoBadge Companion = new PromoBadge();
    public final int displayOrder;
    public final long id;
    public final String name;

    /**
     * Bit 1 marks id, bit 2 name and bit 4 displayOrder, matching the serializer's element indexes
     * 0 to 2; a mask of 7 means all three were read.
     */
    public DigitalCurrency(int i, long id, String name, int displayOrder) {
        // Each decoded field sets one bit of the mask; all fields are required.
        if ((i & 7) != 7) {
            AppContextProvider.throwMissingField(i, 7, DigitalCurrencySerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.displayOrder = displayOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalCurrency)) {
            return false;
        }
        DigitalCurrency digitalCurrency = (DigitalCurrency) obj;
        if (this.id != digitalCurrency.id || !AbstractUntypedDecoder.objectsEqual(this.name, digitalCurrency.name) || this.displayOrder != digitalCurrency.displayOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31 seeds the HashUtils step over name, and the hash of displayOrder
        // is added last.
        return Integer.hashCode(this.displayOrder) + HashUtils.hashWithSeed(this.name, (Long.hashCode(this.id) * 31) + 0, 31);
    }

    @Override
    public final String toString() {
        return "ProductBundleDigitalCurrency(id=" + this.id + ", name=" + this.name + ", displayOrder=" + this.displayOrder + ")";
    }
}
