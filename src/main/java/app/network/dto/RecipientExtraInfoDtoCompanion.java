/*
 * Gives callers the single RecipientExtraInfoDtoSerializer instance through serializer().
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class RecipientExtraInfoDtoCompanion {
    public final KSerializer serializer() {
        return RecipientExtraInfoDtoSerializer.INSTANCE;
    }
}
