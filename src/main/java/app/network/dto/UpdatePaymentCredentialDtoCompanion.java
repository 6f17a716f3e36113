/*
 * Hands out the shared serializer singleton for UpdatePaymentCredentialDto objects.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class UpdatePaymentCredentialDtoCompanion {
    public final KSerializer serializer() {
        return UpdatePaymentCredentialDtoSerializer.INSTANCE;
    }
}
