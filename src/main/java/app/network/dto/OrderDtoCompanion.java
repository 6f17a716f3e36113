/*
 * Returns the single OrderDtoSerializer instance used for OrderDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class OrderDtoCompanion {
    public final KSerializer<OrderDto> serializer() {
        return OrderDtoSerializer.INSTANCE;
    }
}
