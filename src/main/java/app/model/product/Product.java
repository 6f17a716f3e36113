/*
 * Holds a name and a possibly null secondary name, built through the mask-checked constructor,
 * which cites ProductSerializer's descriptor when an element is missing. equals compares both
 * strings and hashCode follows the same order.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

@Serializable
public final class Product {
    public static final MessageBase Companion = new MessageBase();

    public final String name;
    public final String secondaryName;

    /**
     * Bit 1 marks name and bit 2 secondaryName; both must have been decoded, so the mask has to be
     * 3.
     */
    public Product(int i, String name, String secondaryName) {
        // Each decoded field sets one bit of the mask; all fields are required.
        if ((i & 3) != 3) {
            AppContextProvider.throwMissingField(i, 3, ProductSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.secondaryName = secondaryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.name, product.name)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.secondaryName, product.secondaryName);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a null check, so hashCode needs a non-null name, while a
        // null secondaryName counts as 0; example: name "a" with null secondaryName gives 97 * 31
        // = 3007.
        int hashCode = this.name.hashCode() * 31;
        String secondaryName = this.secondaryName;
        return hashCode + (secondaryName == null ? 0 : secondaryName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Product(name=");
        sb.append(this.name);
        sb.append(", secondaryName=");
        return w0_2.j(sb, this.secondaryName, ")");
    }
}
