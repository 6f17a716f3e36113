/*
 * Exposes the shared RegisterRequestBodyDtoSerializer instance as the serializer for this request
 * body.
 */
package app.network.auth;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return RegisterRequestBodyDtoSerializer.INSTANCE;
    }
}
