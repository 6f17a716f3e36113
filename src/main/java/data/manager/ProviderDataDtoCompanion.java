/*
 * Returns the shared ProviderDataDtoSerializer instance, typed as KSerializer<ProviderDataDto>.
 */
package data.manager;

import kotlinx.serialization.KSerializer;

public final class ProviderDataDtoCompanion {
    public final KSerializer<ProviderDataDto> serializer() {
        return ProviderDataDtoSerializer.INSTANCE;
    }
}
