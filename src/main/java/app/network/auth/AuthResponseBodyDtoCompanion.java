package app.network.auth;

import kotlinx.serialization.KSerializer;

public final class AuthResponseBodyDtoCompanion {
    public final KSerializer serializer() {
        return AuthResponseBodyDtoSerializer.INSTANCE;
    }
}
