/*
 * Returns the shared ProductBundlesResponseBodyDtoSerializer singleton as this type's serializer.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class ProductBundlesResponseBodyDtoCompanion {
    public final KSerializer serializer() {
        return ProductBundlesResponseBodyDtoSerializer.INSTANCE;
    }
}
