/*
 * Hands out the one shared UpdatePasswordRequestBodyDtoSerializer instance as this DTO's
 * KSerializer.
 */
package network.profile.dto;

import kotlinx.serialization.KSerializer;

public final class UpdatePasswordRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return UpdatePasswordRequestBodyDtoSerializer.INSTANCE;
    }
}
