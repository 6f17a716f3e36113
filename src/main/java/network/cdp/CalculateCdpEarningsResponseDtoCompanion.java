/*
 * Returns the shared CalculateCdpEarningsResponseDtoSerializer to callers that need this type's
 * serializer.
 */
package network.cdp;

import kotlinx.serialization.KSerializer;

public final class CalculateCdpEarningsResponseDtoCompanion {
    public KSerializer<CalculateCdpEarningsResponseDto> serializer() {
        return (KSerializer)CalculateCdpEarningsResponseDtoSerializer.instance;
    }

}
