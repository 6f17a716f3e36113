/*
 * Returns the shared BannersDataDtoSerializer instance for BannersDataDto.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class BannersDataDtoCompanion {
    public final KSerializer serializer() {
        return BannersDataDtoSerializer.INSTANCE;
    }
}
