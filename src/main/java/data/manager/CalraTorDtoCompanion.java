/*
 * Returns CalraTorDtoSerializer.INSTANCE, typed as a serializer of CalraTorDto.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class CalraTorDtoCompanion {
    public final KSerializer<CalraTorDto> serializer() {
        return CalraTorDtoSerializer.INSTANCE;
    }
}
