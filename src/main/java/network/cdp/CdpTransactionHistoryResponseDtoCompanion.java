/*
 * Returns the shared CdpTransactionHistoryResponseDtoSerializer to callers that need this type's
 * serializer.
 */
package network.cdp;

import kotlinx.serialization.KSerializer;

public final class CdpTransactionHistoryResponseDtoCompanion {
    public KSerializer<CdpTransactionHistoryResponseDto> serializer() {
        return (KSerializer)CdpTransactionHistoryResponseDtoSerializer.instance;
    }

}
