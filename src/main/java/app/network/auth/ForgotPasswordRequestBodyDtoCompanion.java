/*
 * Exposes the shared ForgotPasswordRequestBodyDtoSerializer instance as the serializer for this
 * request body.
 */
package app.network.auth;

import kotlinx.serialization.KSerializer;

public final class ForgotPasswordRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return ForgotPasswordRequestBodyDtoSerializer.INSTANCE;
    }
}
