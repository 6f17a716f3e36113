/*
 * Returns the single shared serializer instance for GetTransactionStatusResponseDto.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class GetTransactionStatusResponseDtoCompanion {
    public final KSerializer serializer() {
        return GetTransactionStatusResponseDtoSerializer.INSTANCE;
    }
}
