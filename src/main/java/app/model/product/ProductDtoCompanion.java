/*
 * Hands out the single ProductDtoSerializer instance used for ProductDto.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class ProductDtoCompanion {

    public final KSerializer serializer() {
        return ProductDtoSerializer.INSTANCE;
    }
}
