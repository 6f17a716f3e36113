/*
 * Hands out the one shared UpdatePhoneRequestBodyDtoSerializer instance as this DTO's KSerializer.
 */
package network.profile.dto;

import kotlinx.serialization.KSerializer;

public final class UpdatePhoneRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return UpdatePhoneRequestBodyDtoSerializer.INSTANCE;
    }
}
