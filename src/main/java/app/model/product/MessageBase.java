/*
 * serializer() returns ProductSerializer.INSTANCE, typed only as a raw KSerializer.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Product.
 */
public final class MessageBase {
    public final KSerializer serializer() {
        return ProductSerializer.INSTANCE;
    }
}
