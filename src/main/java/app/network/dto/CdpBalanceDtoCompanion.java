/*
 * Returns the CdpBalanceDtoSerializer singleton for CdpBalanceDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class CdpBalanceDtoCompanion {
    public final KSerializer serializer() {
        return CdpBalanceDtoSerializer.INSTANCE;
    }
}
