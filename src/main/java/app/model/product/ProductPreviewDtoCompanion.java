/*
 * Hands out the single ProductPreviewDtoSerializer instance for ProductPreviewDto.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class ProductPreviewDtoCompanion {

    public final KSerializer serializer() {
        return ProductPreviewDtoSerializer.INSTANCE;
    }
}
