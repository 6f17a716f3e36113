/*
 * Returns the single shared GetAppVersionStatusResponseDtoSerializer instance whenever a
 * serializer is requested.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class GetAppVersionStatusResponseDtoCompanion {
    public final KSerializer serializer() {
        return GetAppVersionStatusResponseDtoSerializer.INSTANCE;
    }
}
