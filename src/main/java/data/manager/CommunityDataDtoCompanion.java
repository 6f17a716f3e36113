/*
 * Hands out the one shared serializer for CommunityDataDto.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class CommunityDataDtoCompanion {
    public final KSerializer serializer() {
        return CommunityDataDtoSerializer.INSTANCE;
    }
}
