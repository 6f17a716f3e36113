/*
 * Hands out the one shared serializer for ProductsDataDto.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class ProductsDataDtoCompanion {
    public final KSerializer serializer() {
        return ProductsDataDtoSerializer.INSTANCE;
    }
}
