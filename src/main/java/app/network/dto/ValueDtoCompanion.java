/*
 * Returns the single ValueDtoSerializer instance used for ValueDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class ValueDtoCompanion {
    public final KSerializer<ValueDto> serializer() {
        return ValueDtoSerializer.INSTANCE;
    }
}
