/*
 * serializer() returns ProductBundleDtoSerializer.INSTANCE, typed only as a raw KSerializer, for
 * ProductBundleDto.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ProductBundleDto.
 */
public final class ProductBundleDtoCompanion {
    public final KSerializer serializer() {
        return ProductBundleDtoSerializer.INSTANCE;
    }
}
