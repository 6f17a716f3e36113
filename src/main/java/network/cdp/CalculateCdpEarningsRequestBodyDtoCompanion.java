/*
 * Returns the shared CalculateCdpEarningsRequestBodyDtoSerializer to callers that need this type's
 * serializer.
 */
package network.cdp;

import kotlinx.serialization.KSerializer;

public final class CalculateCdpEarningsRequestBodyDtoCompanion {
    public KSerializer<CalculateCdpEarningsRequestBodyDto> serializer() {
        return (KSerializer)CalculateCdpEarningsRequestBodyDtoSerializer.instance;
    }

}
