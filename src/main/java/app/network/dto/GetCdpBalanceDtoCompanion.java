/*
 * Hands out the shared serializer singleton for GetCdpBalanceDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class GetCdpBalanceDtoCompanion {
    public final KSerializer serializer() {
        return GetCdpBalanceDtoSerializer.INSTANCE;
    }
}
