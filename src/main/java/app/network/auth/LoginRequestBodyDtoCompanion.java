package app.network.auth;

import kotlinx.serialization.KSerializer;

public final class LoginRequestBodyDtoCompanion {
    public final KSerializer serializer() {
        return LoginRequestBodyDtoSerializer.INSTANCE;
    }
}
