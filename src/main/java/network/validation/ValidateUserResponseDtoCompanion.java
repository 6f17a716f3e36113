package network.validation;

import kotlinx.serialization.KSerializer;

public final class ValidateUserResponseDtoCompanion {
    public final KSerializer serializer() {
        return ValidateUserResponseDtoSerializer.INSTANCE;
    }
}
