/*
 * Returns the one CalraTorProductDtoSerializer instance shared by all callers.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class CalraTorProductDtoCompanion {
    public final KSerializer serializer() {
        return CalraTorProductDtoSerializer.INSTANCE;
    }
}
