/*
 * serializer() returns the lowercase ProductAddonSerializer.instance field as a raw KSerializer.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ProductAddonDto.
 */
public final class PaginationEventBase {
    public final KSerializer serializer() {
        return ProductAddonSerializer.instance;
    }
}
