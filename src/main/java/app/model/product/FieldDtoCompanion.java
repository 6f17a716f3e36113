/*
 * Hands callers FieldDtoSerializer.INSTANCE as an untyped KSerializer through serializer().
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

/**
 * Companion of FieldDto.
 */
public final class FieldDtoCompanion {
    public final KSerializer serializer() {
        return FieldDtoSerializer.INSTANCE;
    }
}
