/*
 * serializer() returns FieldOptionDtoSerializer.INSTANCE, typed only as a raw KSerializer, for
 * FieldOptionDto.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

/**
 * Companion of FieldOptionDto.
 */
public final class FieldOptionDtoCompanion {
    public final KSerializer serializer() {
        return FieldOptionDtoSerializer.INSTANCE;
    }
}
