package app.network.auth;

import kotlinx.serialization.KSerializer;

public final class ResetPasswordRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return ResetPasswordRequestBodyDtoSerializer.INSTANCE;
    }
}
