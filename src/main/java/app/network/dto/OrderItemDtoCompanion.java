/*
 * Gives callers the shared OrderItemDtoSerializer instance for OrderItemDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class OrderItemDtoCompanion {
    public final KSerializer serializer() {
        return OrderItemDtoSerializer.INSTANCE;
    }
}
