/*
 * Returns the shared CalraTorCountryDtoSerializer instance for CalraTorCountryDto.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class CalraTorCountryDtoCompanion {
    public final KSerializer serializer() {
        return CalraTorCountryDtoSerializer.INSTANCE;
    }
}
