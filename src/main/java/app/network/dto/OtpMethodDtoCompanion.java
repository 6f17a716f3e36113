/*
 * Hands out the shared serializer singleton for OtpMethodDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class OtpMethodDtoCompanion {
    public final KSerializer serializer() {
        return OtpMethodDtoSerializer.INSTANCE;
    }
}
