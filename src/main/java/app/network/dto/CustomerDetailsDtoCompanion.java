/*
 * Returns the shared CustomerDetailsDtoSerializer instance for CustomerDetailsDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class CustomerDetailsDtoCompanion {
    public final KSerializer<CustomerDetailsDto> serializer() {
        return CustomerDetailsDtoSerializer.INSTANCE;
    }
}
