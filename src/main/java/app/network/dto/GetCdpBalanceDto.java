/*
 * Carries a balance snapshot: one active balance, a list of balances and an earnings total held as
 * a long. It is filled through a constructor that checks a field mask during decoding. equals,
 * hashCode and toString all cover the three fields in declaration order.
 */
package app.network.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class GetCdpBalanceDto {
    public static final GetCdpBalanceDtoCompanion Companion = new GetCdpBalanceDtoCompanion();
    public static final KSerializer[] childSerializers;
    public final CdpBalanceDto activeBalance;
    public final List<CdpBalanceDto> balances;
    public final long availableEarnings;

    static {
        CdpBalanceDtoSerializer cdpBalanceDtoSerializer = CdpBalanceDtoSerializer.INSTANCE;
        // Entries line up with element indexes. Only index 1, the balances list, gets a prebuilt
        // ArrayListSerializer, and positions 0 and 2 hold null.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(cdpBalanceDtoSerializer), null};
    }

    public GetCdpBalanceDto(int seen, CdpBalanceDto activeBalance, List balances, long availableEarnings) {
        // All three elements are required, and 7 covers bits 0 to 2. For example, seen = 3
        // (availableEarnings absent) fails the check.
        if (7 != (seen & 7)) {
            AppContextProvider.throwMissingFields(seen, 7, GetCdpBalanceDtoSerializer.descriptor);
            throw null;
        }
        this.activeBalance = activeBalance;
        this.balances = balances;
        this.availableEarnings = availableEarnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCdpBalanceDto)) {
            return false;
        }
        GetCdpBalanceDto getCdpBalanceDto = (GetCdpBalanceDto) obj;
        return AbstractUntypedDecoder.areEqual(this.activeBalance, getCdpBalanceDto.activeBalance) && AbstractUntypedDecoder.areEqual(this.balances, getCdpBalanceDto.balances) && this.availableEarnings == getCdpBalanceDto.availableEarnings;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. activeBalance and balances are
        // dereferenced, so both must be non-null, while the long goes through Long.hashCode.
        return (((this.activeBalance.hashCode() * 31) + this.balances.hashCode()) * 31) + Long.hashCode(this.availableEarnings);
    }

    @Override
    public final String toString() {
        return "GetCdpBalanceDto(activeBalance=" + this.activeBalance + ", balances=" + this.balances + ", availableEarnings=" + this.availableEarnings + ")";
    }
}
