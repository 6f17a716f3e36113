package network.validation;

import kotlinx.serialization.KSerializer;

public final class CustomerInfoDtoCompanion {
    public final KSerializer serializer() {
        return CustomerInfoDtoSerializer.INSTANCE;
    }
}
