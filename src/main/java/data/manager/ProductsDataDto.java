/*
 * A serializable value holding an enabled flag and one string-to-string heading map.
 * ProductsDataDtoSerializer builds it and passes a bitmask of the elements read; the constructor
 * rejects a mask that lacks either one. Equality, hashing and text output cover both fields.
 */
package data.manager;

import java.util.Map;

import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

@Serializable
public final class ProductsDataDto {

    public static final ProductsDataDtoCompanion Companion = new ProductsDataDtoCompanion();
    public static final KSerializer[] childSerializers;
    public final boolean enabled;
    public final Map heading;

    static {
        // Index 0 is null because the serializer uses BooleanSerializer for enabled; index 1
        // serves heading.
        childSerializers = new KSerializer[] {
                null, new ew.h0_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1)
        };
    }

    public ProductsDataDto(int seen, boolean enabled, Map heading) {
        // every property is required
        if (3 != (seen & 3)) {
            AppContextProvider.throwMissingFieldException(seen, 3, ProductsDataDtoSerializer.descriptor);
            throw null;
        }
        this.enabled = enabled;
        this.heading = heading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsDataDto)) {
            return false;
        }
        ProductsDataDto productsDataDto = (ProductsDataDto) other;
        if ((this.enabled == productsDataDto.enabled)
                && AbstractUntypedDecoder.objectsEqual(this.heading, productsDataDto.heading))
            return true;

        return false;
    }

    @Override
    public final int hashCode() {
        // With enabled true and a null heading this gives 1231 * 31 = 38161; with false it gives
        // 1237 * 31 = 38347.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        Map heading = this.heading;
        return enabledHash + (heading == null ? 0 : heading.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductsDataDto(enabled=").append(this.enabled).append(", heading=");
        builder.append(this.heading);
        builder.append(")");
        return builder.toString();
    }
}
