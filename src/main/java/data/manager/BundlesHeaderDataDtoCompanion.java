/*
 * Hands out the one shared serializer for BundlesHeaderDataDto.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class BundlesHeaderDataDtoCompanion {
    public final KSerializer serializer() {
        return BundlesHeaderDataDtoSerializer.INSTANCE;
    }
}
