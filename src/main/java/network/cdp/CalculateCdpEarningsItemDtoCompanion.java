/*
 * Hands out the shared CalculateCdpEarningsItemDto serializer from a companion-style accessor.
 */
package network.cdp;

import kotlinx.serialization.KSerializer;

public final class CalculateCdpEarningsItemDtoCompanion {
    public final KSerializer serializer() {
        return CalculateCdpEarningsItemDtoSerializer.instance;
    }
}
